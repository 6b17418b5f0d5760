package callstate

/** No call: the call manager's state between calls. */
object Idle : callflow.CallState(), call.CallStateIdle {
    override fun toString() = "Idle"
}
