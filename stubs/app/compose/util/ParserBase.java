package app.compose.util;

import java.nio.ByteBuffer;

import metadata.ParseResult;

import timing.TimestampHolder;

/** Stand-in for media3's simple metadata decoder base: a parser of one buffer into a result. */
public abstract class ParserBase {
    public abstract ParseResult parse(TimestampHolder timestampHolder, ByteBuffer byteBuffer);
}
