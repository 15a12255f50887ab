// Stand-in for the protobuf-lite message-or-builder marker interface (extended by perf/g/y).
package c.d.c;

public interface ha {
}
