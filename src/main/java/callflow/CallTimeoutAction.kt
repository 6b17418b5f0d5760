package callflow

import app.peng.core.call.CallSession
import kotlinx.coroutines.delay

/** Автотаймаут звонка: если соединение не установлено к сроку — завершить с причиной. */
internal class CallTimeoutAction(
  private val timeoutMillis: Long,
  private val skipIfConnected: Boolean,
  private val call: CallSession,
  private val reason: String,
) {
  suspend fun run() {
    delay(timeoutMillis)
    // With skipIfConnected, returns without hanging up while connected is true.
    if (skipIfConnected && call.connected.value) return
    if (call.callState.value != callstate.Idle) {
      call.hangUp("timeout")
      call.idleText.value = reason
    }
  }
}
