/*
 * Abstract base that failure values extend; it cannot be instantiated directly.
 */
package com.dorvelix.kero.team7.jstarter_domain.exception

abstract class Failure
