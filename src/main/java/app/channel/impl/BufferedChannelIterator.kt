/*
 * Iterates over a segmented channel. hasNext claims the next receive index from an atomic counter,
 * finds its segment and cell, and tries to read that cell. A value it reads is kept in state for
 * next() to return and clear. When the first read reports SUSPEND_NO_WAITER, hasNext retries with
 * itself as the waiter and a cancellable continuation built from the caller's frame, and resumeAt
 * forwards the waiting segment and cell to that continuation. So next() is only valid after a
 * hasNext that returned true.
 */
package app.channel.impl

import coroutines.CancellableContinuation
import coroutines.CancellableContinuations
import coroutines.ChannelIterator
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.a_2

class BufferedChannelIterator(val channel: a_2) : ChannelIterator {
	var continuation: CancellableContinuation<Any?>? = null
	/**
	 * Holds the value hasNext read, CHANNEL_CLOSED, or NO_RECEIVE_RESULT when nothing is pending;
	 * next() always puts it back to NO_RECEIVE_RESULT.
	 */
	var state: Any? = ChannelSymbols.NO_RECEIVE_RESULT

	override fun resumeAt(segment: LanguageMappings, index: Int) {
		continuation?.resumeAt(segment, index)
	}

	fun next(): Any? {
		val readResult = state
		if (readResult !== ChannelSymbols.NO_RECEIVE_RESULT) {
			state = ChannelSymbols.NO_RECEIVE_RESULT
			if (readResult !== ChannelSymbols.CHANNEL_CLOSED) {
				return readResult
			}

			// For a CHANNEL_CLOSED marker, the exception from channel.p() is thrown, or a
			// ClosedReceiveChannelException when that is null.
			throw channel.p() ?: ClosedReceiveChannelException("Channel was closed")
		}
		// Reached when next() runs without a prior hasNext, or twice after one hasNext, because
		// the first call already reset state.
		throw IllegalStateException("`hasNext()` has not been invoked")
	}

	fun hasNext(impl: ContinuationImpl): Any? {
		var last = a_2.y.get(channel) as LanguageMappings

		while (true) {
			if (channel.t(true, a_2.t.get(channel))) {
				state = ChannelSymbols.CHANNEL_CLOSED
				val cause = channel.p()
				if (cause != null) throw cause

				return false
			} else {
				// The index is claimed even if its cell turns out unusable; the loop then simply
				// claims the next one.
				val index = a_2.u.getAndIncrement(channel)
				val segId = index / ChannelSymbols.SEGMENT_SIZE
				// index equals segId * SEGMENT_SIZE + i, so the index 2 * SEGMENT_SIZE + 5 lands
				// in segment 2, cell 5.
				val i = (index % ChannelSymbols.SEGMENT_SIZE).toInt()

				val segment = when {
					// The cached segment is reused when ids match; a null from channel.o restarts
					// the loop with a fresh index and leaves last unchanged.
					last.id == segId -> last
					else -> channel.o(segId, last) ?: continue
				}

				when (val result = channel.E(segment, i, index, null)) {
					// The first attempt passes no waiter, so SUSPEND cannot be returned here.
					ChannelSymbols.SUSPEND -> throw IllegalStateException("unreachable")
					// FAILED cleans the segment only when index < channel.r(), then the loop moves
					// to the next index.
					ChannelSymbols.FAILED -> if (index < channel.r()) segment.cleanup()
					ChannelSymbols.SUSPEND_NO_WAITER -> {
						val gcont = CancellableContinuations.getOrCreate(com.bumptech.glide.c_2.h(impl))
						try {
							continuation = gcont
							// Second attempt on the same cell, now with this iterator as the
							// waiter.
							when (val result = channel.E(segment, i, index, this)) {
								// The waiter is registered; the continuation learns the segment
								// and cell it waits on.
								ChannelSymbols.SUSPEND -> resumeAt(segment, i)
								ChannelSymbols.FAILED -> run l@{
									if (index < channel.r())
										segment.cleanup()

									// Retry loop like the outer one, but it finishes through the
									// continuation instead of returning, because the caller will
									// get gcont.getResult().
									var last = a_2.y.get(channel) as LanguageMappings

									while (true) {
										if (channel.t(true, a_2.t.get(channel))) {
											// continuation is cleared before resuming, so a later
											// resumeAt reaches nothing.
											val cont = continuation!!
											continuation = null
											state = ChannelSymbols.CHANNEL_CLOSED
											val cause = channel.p()
											return@l if (cause == null) {
												cont.resumeWith(Result.success(false))
											} else {
												cont.resumeWith(Result.failure(cause))
											}
										}

										val index = a_2.u.getAndIncrement(channel)
										val currentId = index / ChannelSymbols.SEGMENT_SIZE
										val i = (index % ChannelSymbols.SEGMENT_SIZE).toInt()

										val current = when {
											last.id == currentId -> last
											else -> channel.o(currentId, last) ?: continue
										}
										last = current

										when (val result = channel.E(current, i, index, this)) {
											ChannelSymbols.FAILED -> if (index < channel.r()) current.cleanup()
											ChannelSymbols.SUSPEND -> {
												resumeAt(current, i)
												return@l
											}
											ChannelSymbols.SUSPEND_NO_WAITER -> error("unexpected")
											else -> {
												// A value was found: store it for next(), drop the
												// continuation and resume with true.
												current.cleanup()
												state = result
												continuation = null

												return@l gcont.resumeImpl(
													true,
													gcont.resumeMode,
													null
												)
											}
										}
									}
								}
								else -> {
									segment.cleanup()
									state = result
									continuation = null
									gcont.resumeImpl(
										true,
										gcont.resumeMode,
										null
									)
								}
							}
						} catch (e: Throwable) {
							// A throw while setting up the wait releases the claimed continuation
							// before rethrowing.
							gcont.releaseClaimedContinuation()
							throw e
						}
						return gcont.getResult()
					}
					else -> {
						// A value was ready on the first try: store it and return true without
						// suspending.
						segment.cleanup()
						state = result
						return true
					}
				}
				// Keeps the segment so the next index in the same segment skips the channel.o
				// lookup.
				last = segment
			}
		}
	}
}
