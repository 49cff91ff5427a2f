/*
 * Runs an interactor's suspending work on its dispatcher and passes the result to a callback on
 * its result dispatcher, inside the caller's scope; the Either overload does this for results
 * typed as an Either of a Failure subtype.
 */
package com.dorvelix.kero.team7.jstarter_domain.interactors

import com.dorvelix.kero.team7.jstarter_domain.exception.Failure
import com.dorvelix.kero.team7.jstarter_domain.functional.Either
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

interface Interactor<P, R> {
    val dispatcher: CoroutineDispatcher
    val resultDispatcher: CoroutineDispatcher
    suspend operator fun invoke(param: P): R
}

interface EitherInteractor<P, R, T: Failure> : Interactor<P, Either<T, R>>

fun <P, R, T: Failure> CoroutineScope.launchInteractor(
    interactor: EitherInteractor<in P, out R, out T>,
    param: P,
    OnResult: (Either<T, R>) -> Unit): Job {
    /**
     * The work starts at once as a separate child of the scope, so cancelling the returned Job
     * stops only delivery, not this block.
     */
    val result: Deferred<Either<T, R>> =
        async(interactor.dispatcher) {
            interactor.invoke(param)
        }
    return launch(interactor.resultDispatcher)  {
        // await rethrows any exception from invoke, and then the callback is skipped.
        OnResult.invoke(result.await())
    }
}

fun <P, R> CoroutineScope.launchInteractor(
    interactor: Interactor<in P, out R>,
    param: P, onResult: (R) -> Unit): Job {
    val result: Deferred<R> =
        async(interactor.dispatcher) {
            interactor.invoke(param)
        }
    return launch(interactor.resultDispatcher) {
        onResult.invoke(result.await())
    }
}
