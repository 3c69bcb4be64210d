/*
 * Wraps another SSLSocketFactory so that each socket it hands out has exactly one enabled
 * protocol, a name produced by DecoderRegistry with arguments that differ per overload. Every
 * createSocket overload passes its arguments unchanged to the delegate, casts the result to
 * SSLSocket, calls setEnabledProtocols with a one-element array and returns that socket. The
 * layered-socket overload does this through the public createConfiguredSocket. Cipher-suite
 * queries return the delegate's arrays. All instances share the static counterState and
 * pendingState fields, which the methods may rewrite, but no returned value depends on them.
 */
package com.belnevio.tools;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import text.codec.DecoderRegistry;

/**
 * Overrides all five abstract createSocket variants and both cipher-suite methods, while the
 * no-argument createSocket keeps its inherited behaviour.
 */
public class TLSSSLSocketFactory extends SSLSocketFactory {

   /**
    * Builds every socket; set only by the constructor, so a null base makes each later call throw
    * NullPointerException.
    */
   SSLSocketFactory delegate;
   /**
    * Public and static, so shared by all instances and writable from any class; within this file
    * baseOne and modulus are only read, while counterState and pendingState may be rewritten by
    * every method but the constructor.
    */
   public static int baseOne = 1;public static int modulus = 2;
   public static int counterState = 70;
   public static int pendingState = 0;
    public TLSSSLSocketFactory(SSLSocketFactory base) {
      this.delegate = base;
   }


    public static int returnOne(){
        return 1;
    }

    public static int returnZero(){
        return 0;
    }

    public static int getBlockValue(){
        return 33;
    }

    @Override
    public Socket createSocket(String s, int i)throws IOException, UnknownHostException {
      // Throws ClassCastException if the delegate returns a plain Socket rather than an SSLSocket.
      SSLSocket ssl = (SSLSocket)this.delegate.createSocket(s, i);
        if ((baseOne + counterState) * counterState % modulus != returnZero()) {
            counterState = 56;
            pendingState = 71;
            if ((baseOne + 56) * 56 % modulus != returnZero()) {
                if (counterState * (returnOne() + counterState) % modulus != 0) {
                    counterState = getBlockValue();
                    pendingState = 34;
                }
                counterState = 33;
                pendingState = getBlockValue();
            }
        }
      // The array replaces the socket's whole enabled list rather than adding to it;
      // setEnabledProtocols throws IllegalArgumentException if the decoded name is not supported
      // by the socket.
      ssl.setEnabledProtocols(new String[]{DecoderRegistry.decodeFromTable("", (char) 31, (char) 82, (char) 0)});
      return ssl;
   }

   @Override
   public Socket createSocket(String s, int i, InetAddress inetAddress, int i2)throws IOException, UnknownHostException {
      SSLSocket ssl = (SSLSocket)this.delegate.createSocket(s, i, inetAddress, i2);
      String[] protocols = new String[1];
      if (counterState * (returnOne() + counterState) % modulus != 0) {
            counterState = getBlockValue();
            pendingState = 62;
        }
      if ((baseOne + counterState) * counterState % modulus != pendingState) {
            counterState = getBlockValue();
            pendingState = 94;
        }
      int blockValue = getBlockValue();
      if (blockValue * (baseOne + blockValue) % modulus != 0) {
            counterState = 86;
            pendingState = getBlockValue();
        }
      protocols[0] = DecoderRegistry.decodeString("", (char) 184, (char) 1);
      ssl.setEnabledProtocols(protocols);
      return ssl;
   }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i)throws IOException {
      if ((baseOne + counterState) * counterState % modulus != pendingState) {
            counterState = getBlockValue();
            pendingState = 58;
        }
      SSLSocket ssl = (SSLSocket)this.delegate.createSocket(inetAddress, i);
      if ((baseOne + counterState) * counterState % modulus != pendingState) {
            counterState = 66;
            pendingState = getBlockValue();
        }
      String[] protocols = new String[1];
      if ((baseOne + counterState) * counterState % modulus != pendingState) {
            counterState = getBlockValue();
            pendingState = getBlockValue();
        }
      protocols[0] = DecoderRegistry.decodeFromTable("", (char) 144, (char) 154, (char) 3);
      ssl.setEnabledProtocols(protocols);
      return ssl;
   }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2)throws IOException {
        if (counterState * (baseOne + counterState) % modulus != 0) {
            counterState = getBlockValue();
            pendingState = 78;
        }
        // Both try blocks always throw; the socket is created in the inner handler.
        try {
            // Throwing null raises NullPointerException, which the Exception handler below
            // catches.
            throw null;
        }
        catch (Exception ex) {
            counterState = 66;
            int divided = 1;
            try {
                while (true) {
                    // Integer division by zero throws ArithmeticException on the first pass, so
                    // the loop body runs once and control moves to the inner handler.
                    divided /= 0;
                }
            }
            catch (Exception ex2) {
                counterState = 88;
                // Because this call sits inside a catch block, an IOException from the delegate is
                // not caught here and propagates to the caller.
                SSLSocket ssl = (SSLSocket)this.delegate.createSocket(inetAddress, i, inetAddress2, i2);
                ssl.setEnabledProtocols(new String[]{DecoderRegistry.decodeFromTable("", (char) 101, (char) 55, (char) 1)});
                if (counterState * (baseOne + counterState) % modulus != 0) {
                    counterState = 43;
                    pendingState = getBlockValue();
                }
                return ssl;
            }
        }
    }

    @Override
    public Socket createSocket(Socket socket, String s, int i, boolean b)throws IOException {
        // The returned socket is already fully configured; the state updates that follow do not
        // touch it.
        SSLSocket retValue = this.createConfiguredSocket(socket, s, i, b);

        int current = counterState;
        if ((baseOne + current) * current % modulus != pendingState) {
            counterState = 77;
            pendingState = getBlockValue();
        }

        int sum = current + baseOne;
        if ((baseOne + counterState) * counterState % modulus != pendingState) {
            counterState = 64;
            pendingState = 97;
        }

        if (current * sum % modulus != 0) {
            counterState = getBlockValue();
            pendingState = 14;
        }
        return retValue;
    }

    public SSLSocket createConfiguredSocket(Socket socket, String s, int i, boolean b) throws IOException {
        // Public and typed as SSLSocket, so callers needing the narrower type can use it directly
        // instead of casting the overridden method's result.
        SSLSocket ssl = (SSLSocket)this.delegate.createSocket(socket, s, i, b);
        String[] protocols = new String[1];
        if (counterState * (counterState + baseOne) % modulus != 0) {
            counterState = 50;
            pendingState = 34;
        }
        int next = counterState;
        int pending = pendingState;
        if ((next + baseOne) * next % modulus != pending) {
            if ((baseOne + next) * next % modulus != pending) {
                counterState = 21;
                pendingState = getBlockValue();
            }
            counterState = 38;
            pendingState = 60;
        }
        protocols[0] = DecoderRegistry.decodeString("", (char) 216, (char) 3);
        ssl.setEnabledProtocols(protocols);
        return ssl;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        int result = (getBlockValue() + returnOne()) * getBlockValue() % modulus;
        if ((baseOne + counterState) * counterState % modulus != pendingState){
            counterState = getBlockValue();
            pendingState = 7;
        }
        if (result != pendingState) {
            pendingState = 96;
            if ((baseOne + counterState) * counterState % modulus != 96) {
                counterState = getBlockValue();
                pendingState = getBlockValue();
            }
        }
      // Returns the delegate's array as-is, so the suites are not narrowed to match the single
      // enabled protocol.
      return this.delegate.getDefaultCipherSuites();
   }

   @Override
   public String[] getSupportedCipherSuites() {
       if (counterState * (returnOne() + counterState) % modulus != 0) {
           counterState = 9;
           pendingState = 19;
       }
      // Fetched before the second state check, yet returned unchanged whatever that check does.
      String[] supportedCipherSuites = this.delegate.getSupportedCipherSuites();
       if ((baseOne + counterState) * counterState % modulus != pendingState) {
           counterState = getBlockValue();
           pendingState = 58;
       }
       return supportedCipherSuites;
   }

}
