package protocol

/** A DATA frame of the protocol: the frame's id, its 12-byte nonce and the payload after it. */
class DataFrame(val id: Int, val nonce: ByteArray, val payload: ByteArray)
