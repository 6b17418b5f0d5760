package callflow;

/**
 * The one call-state type: Idle, OutgoingCall, IncomingCall and ActiveCall extend it. The other
 * names the code reads it under (callstate.CallState, callstate.CallPhase, call.CallState) are
 * interfaces that it implements.
 */
public abstract class CallState implements callstate.CallState, callstate.CallPhase, call.CallState {
}
