/*
 * Checks that launching an interactor passes its Either results to the callback, in launch order.
 */
package com.dorvelix.kero.team7.jstarter_domain.interactors

import com.dorvelix.kero.team7.jstarter_domain.functional.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseTest {
    /**
     * Stub that always returns Right with the input's length, so "abc" gives Right(3).
     */
    val length = object : EitherInteractor<String, Int, Nothing> {
        override val dispatcher = Dispatchers.IO
        override val resultDispatcher = Dispatchers.Unconfined
        override suspend fun invoke(param: String) = Either.Right(param.length)
    }

    @Test
    fun deliversResults() {
        val results = mutableListOf<Any>()
        runBlocking {
            // Joining first means Right(3) is recorded before the second launch.
            launchInteractor(length, "abc") { results += it }.join()
            // This launch is not joined, yet the assertion still expects its result.
            launchInteractor<String, Any>(length, "ab") { results += it }
        }
        assertEquals(listOf(Either.Right(3), Either.Right(2)), results)
    }
}
