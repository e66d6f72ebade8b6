/*
 * Names six frame kinds: continuous, text, binary, ping, pong and closing.
 */
package app;

public enum FrameOpcode {
  CONTINUOUS, TEXT, BINARY, PING, PONG, CLOSING
}
