// Stand-in for the protobuf-lite message base; only its method-kind enum, which perf/g/{w,z} switch on.
package c.d.c;

public class I {
    public enum g_2 {
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        BUILD_MESSAGE_INFO,
        GET_DEFAULT_INSTANCE,
        GET_PARSER,
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED
    }
}
