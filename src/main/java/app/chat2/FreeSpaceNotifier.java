/*
 * Writes a notice about reclaimed storage into a shared W_2 holder, with the amount taken from
 * freedBytes.
 */
package app.chat2;

import kotlinx.coroutines.CoroutineScope;

import R.W_2;

/**
 * Runs its work once per start: i() builds a fresh copy through create() and calls invokeSuspend() on that copy,
 * not on this instance.
 */
public final class FreeSpaceNotifier extends suspend.SuspendLambda implements v5.e_2 {

	public final long freedBytes;
	public final W_2 noticeState;

	public FreeSpaceNotifier(long freedBytes, W_2 noticeState, kotlin.coroutines.Continuation continuation) {
		// Arity 2 matches the scope and continuation that i() receives.
		super(2, continuation);
		this.freedBytes = freedBytes;
		this.noticeState = noticeState;
	}

	@Override
	public final Object i(Object scope, Object continuation) {
		FreeSpaceNotifier notifier = (FreeSpaceNotifier) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		// The value invokeSuspend returns is ignored, and i() returns Unit whatever it yields.
		notifier.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
		return new FreeSpaceNotifier(this.freedBytes, this.noticeState, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if a failure result is passed in, before the notice is set.
		kotlin.ResultKt.throwOnFailure(result);
		// Integer division to whole mebibytes rounds down: 5,242,880 bytes gives 5, and anything
		// below 1,048,576 gives 0.
		String message = "Освобождено " +
				freedBytes / 1048576L +
				" МБ. Фото при необходимости " + "скачаются с сервера заново.";
		noticeState.setValue(message);
		return kotlin.Unit.INSTANCE;
	}
}
