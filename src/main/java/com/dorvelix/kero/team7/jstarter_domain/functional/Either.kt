/*
 * Holds exactly one of two outcomes, a Left value or a Right value.
 */
package com.dorvelix.kero.team7.jstarter_domain.functional

sealed class Either<out L, out R> {
    data class Left<L>(val a: L) : Either<L, Nothing>()
    data class Right<R>(val b: R) : Either<Nothing, R>()
}
