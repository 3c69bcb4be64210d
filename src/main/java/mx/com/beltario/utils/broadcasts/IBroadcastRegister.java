/*
 * Contract with one no-argument, no-result method for registering a broadcast.
 */
package mx.com.beltario.utils.broadcasts;

public interface IBroadcastRegister {
    void registerBroadcast();
}
