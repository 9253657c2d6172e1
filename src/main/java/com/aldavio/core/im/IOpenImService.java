/*
 * Defines the binder IPC contract between IM clients and the IM service: SDK setup, two login
 * calls, callback listener registration and status queries. Stub.Proxy turns each call into a
 * Parcel carrying the interface token, the arguments and a transaction code from 1 to 10. On the
 * service side, Stub.onTransact checks the token, reads the arguments in the same order and calls
 * the matching abstract method. Every reply starts with an exception header, followed by the
 * return value for getters, so both sides must keep code numbers and argument order in step.
 * Default supplies inert results.
 */
package com.aldavio.core.im;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenImService extends IInterface {
  void loginAsync(IOpenImCallback iOpenImCallback, String userId, String token) throws RemoteException;

  void addListener(IOpenImCallback iOpenImCallback) throws RemoteException;

  String getDataDirPath() throws RemoteException;

  boolean isLoggedIn() throws RemoteException;

  boolean isEnabled() throws RemoteException;

  void removeListener(IOpenImCallback iOpenImCallback) throws RemoteException;

  boolean isReady() throws RemoteException;

  void initSdk(String apiAddress, String wsAddress, String dataDirPath) throws RemoteException;

  void loginWithCallback(IOpenImCallback iOpenImCallback, String method, String params) throws RemoteException;

  void logout(IOpenImCallback iOpenImCallback) throws RemoteException;

  /**
   * Service-side base: subclasses implement the interface methods plus unregisterCallback, and
   * onTransact routes incoming codes to them.
   */
  abstract class Stub extends Binder implements IOpenImService {
    public static final int DEFAULT_RESULT = 0;

    /**
     * Client-side wrapper around a remote IBinder; every method blocks the calling thread for a
     * two-way transact (flags 0) and rethrows any exception the service reported.
     */
    public static class Proxy implements IOpenImService {
      public final IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      /**
       * Sends the three strings as transaction 1; the Stub reads them back in the same order into
       * initSdk.
       */
      @Override
      public final void initSdk(String apiAddress, String wsAddress, String dataDirPath) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          // The Stub's enforceInterface compares this token, so a call sent to a binder with
          // another descriptor fails there instead of misreading the arguments.
          data.writeInterfaceToken("com.aldavio.core.im.IOpenImService");
          data.writeString(apiAddress);
          data.writeString(wsAddress);
          data.writeString(dataDirPath);
          if (!this.remote.transact(1, data, reply, 0))
          {
            int unused = IOpenImService.Stub.DEFAULT_RESULT;
          }

          // Must come before any reply read: it consumes the header written by writeNoException
          // and rethrows a remote exception as a local one.
          reply.readException();
        } finally {
          // Recycling in finally returns both parcels to the pool even when transact or
          // readException throws.
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Transaction 2 writes the two strings before the callback binder; onTransact case 2 reads
       * them in that order, so reordering either side would mix up the arguments.
       */
      @Override
      public final void loginAsync(IOpenImCallback iOpenImCallback, String userId, String token) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.aldavio.core.im.IOpenImService");
          data.writeString(userId);
          data.writeString(token);
          // A null callback is sent as a null binder rather than failing here.
          data.writeStrongBinder(iOpenImCallback != null ? iOpenImCallback.asBinder() : null);
          if (!this.remote.transact(2, data, reply, 0))
          {
            int unused = IOpenImService.Stub.DEFAULT_RESULT;
          }

          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final IBinder asBinder() {
        return this.remote;
      }

      /**
       * Transaction 3 carries only the callback binder; the service receives it through
       * IOpenImCallback.Stub.asInterface.
       */
      @Override
      public final void addListener(IOpenImCallback iOpenImCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.aldavio.core.im.IOpenImService");
          data.writeStrongBinder(iOpenImCallback != null ? iOpenImCallback.asBinder() : null);
          if (!this.remote.transact(3, data, reply, 0))
          {
            int unused = IOpenImService.Stub.DEFAULT_RESULT;
          }

          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Same layout as loginAsync but transaction 4, so the service dispatches to
       * loginWithCallback.
       */
      @Override 
      public final void loginWithCallback(IOpenImCallback iOpenImCallback, String method, String params) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.aldavio.core.im.IOpenImService");
          data.writeString(method);
          data.writeString(params);
          data.writeStrongBinder(iOpenImCallback != null ? iOpenImCallback.asBinder() : null);
          if (!this.remote.transact(4, data, reply, 0))
          {
            int unused = IOpenImService.Stub.DEFAULT_RESULT;
          }

          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Transaction 5 uses the same layout as addListener.
       */
      @Override
      public final void removeListener(IOpenImCallback iOpenImCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.aldavio.core.im.IOpenImService");
          data.writeStrongBinder(iOpenImCallback != null ? iOpenImCallback.asBinder() : null);
          if (!this.remote.transact(5, data, reply, 0))
          {
            int unused = IOpenImService.Stub.DEFAULT_RESULT;
          }

          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Transaction 6 uses the same layout as addListener; the Stub routes it to logout.
       */
      @Override
      public final void logout(IOpenImCallback iOpenImCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.aldavio.core.im.IOpenImService");
          data.writeStrongBinder(iOpenImCallback != null ? iOpenImCallback.asBinder() : null);
          this.remote.transact(6, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
      /**
       * Transaction 7; the service writes the flag as 1 or 0, and any non-zero int reads back as
       * true.
       */
      @Override
      public final boolean isEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.aldavio.core.im.IOpenImService");
          IBinder binder = this.remote;
          if (!binder.transact( 7, data, reply, 0))
          {
            int unused = IOpenImService.Stub.DEFAULT_RESULT;
          }

          reply.readException();
          return reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Transaction 8 returns the string the service wrote after the header, which can be null.
       */
      @Override
      public final String getDataDirPath() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.aldavio.core.im.IOpenImService");
          if (!this.remote.transact(8, data, reply, 0))
          {
            int unused = IOpenImService.Stub.DEFAULT_RESULT;
          }

          reply.readException();
          return reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

    /**
     * Transaction 9, decoded the same way as isEnabled.
     */
    @Override 
    public final boolean isLoggedIn() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.aldavio.core.im.IOpenImService");
          if (!this.remote.transact(9, data, reply, 0))
          {
            int unused = IOpenImService.Stub.DEFAULT_RESULT;
          }

          reply.readException();
          return reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

    /**
     * Transaction 10, decoded the same way as isEnabled.
     */
    @Override 
      public final boolean isReady() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.aldavio.core.im.IOpenImService");
          if (!this.remote.transact(10, data, reply, 0))
          {
            int unused = IOpenImService.Stub.DEFAULT_RESULT;
          }

          reply.readException();
          return reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }

    /**
     * attachInterface registers this object under the descriptor, so queryLocalInterface in the
     * same process returns it and callers skip the Proxy, as OpenImBinder's connection does.
     */
    public Stub() {
     attachInterface(this, "com.aldavio.core.im.IOpenImService");
    }


    @Override
    public final IBinder asBinder() {
      return this;
    }

    /**
     * Reads the request from data and writes the answer to reply; returning true tells the
     * binder framework the code was handled.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Code 1598968902 is answered outside the switch by writing only the descriptor string, with
      // no token check and no exception header.
      if (code != 1598968902) {
        switch (code) {
          case 1:
            data.enforceInterface("com.aldavio.core.im.IOpenImService");
            // Java evaluates arguments left to right, so the three reads take the strings in the
            // order Proxy.initSdk wrote them.
            initSdk(data.readString(), data.readString(), data.readString());
            reply.writeNoException();
            return true;
          case 2: {
            data.enforceInterface("com.aldavio.core.im.IOpenImService");
            String userId = data.readString();
            String token = data.readString();
            // The binder is read after both strings, matching the Proxy's write order.
            IOpenImCallback callback = IOpenImCallback.Stub.asInterface(data.readStrongBinder());
            loginAsync(callback, userId, token);
            reply.writeNoException();
            return true;
          }
          case 3:
            data.enforceInterface("com.aldavio.core.im.IOpenImService");
            addListener(IOpenImCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
          case 4: {
            data.enforceInterface("com.aldavio.core.im.IOpenImService");
            String method = data.readString();
            String params = data.readString();
            IOpenImCallback callback = IOpenImCallback.Stub.asInterface(data.readStrongBinder());
            loginWithCallback(callback, method, params);
            reply.writeNoException();
            return true;
          }
          case 5:
            data.enforceInterface("com.aldavio.core.im.IOpenImService");
            removeListener(IOpenImCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
          // A null callback is passed on as null, as for the login calls; the service logs out
          // and skips the report.
          case 6: {
            data.enforceInterface("com.aldavio.core.im.IOpenImService");
            IOpenImCallback callback = IOpenImCallback.Stub.asInterface(data.readStrongBinder());
            logout(callback);
            reply.writeNoException();
            return true;
          }
          case 7: {
            data.enforceInterface("com.aldavio.core.im.IOpenImService");
            boolean isEnabled = isEnabled();
            reply.writeNoException();
            // The boolean travels as 1 or 0, which the Proxy turns back into a boolean with != 0.
            reply.writeInt(isEnabled ? 1 : 0);
            return true;
          }
          case 8: {
            data.enforceInterface("com.aldavio.core.im.IOpenImService");
            String dataDirPath = getDataDirPath();
            reply.writeNoException();
            reply.writeString(dataDirPath);
            return true;
          }
          case 9: {
            data.enforceInterface("com.aldavio.core.im.IOpenImService");
            boolean isLoggedIn = isLoggedIn();
            reply.writeNoException();
            reply.writeInt(isLoggedIn ? 1 : 0);
            return true;
          }
          case 10: {
            data.enforceInterface("com.aldavio.core.im.IOpenImService");
            boolean isReady = isReady();
            reply.writeNoException();
            reply.writeInt(isReady ? 1 : 0);
            return true;
          }
          // Unknown codes go to Binder.onTransact, which handles framework-defined codes and
          // returns false for the rest.
          default:
            return super.onTransact(code, data, reply, flags);
        }
      } else {
        reply.writeString("com.aldavio.core.im.IOpenImService");
        return true;
      }
    }
  }

  /**
   * Inert implementation: void calls do nothing, queries report false or null, and asBinder
   * returns null, so it cannot be passed across a binder.
   */
  class Default implements IOpenImService {
    @Override
    public final void loginAsync(IOpenImCallback iOpenImCallback, String userId, String token) {}

    @Override
    public final void addListener(IOpenImCallback iOpenImCallback) {}

    @Override
    public final String getDataDirPath() {
      return null;
    }

    @Override
    public final boolean isLoggedIn() {
      return false;
    }

    @Override
    public final boolean isEnabled() {
      return false;
    }

    @Override
    public final void removeListener(IOpenImCallback iOpenImCallback) {}

    @Override
    public final boolean isReady() {
      return false;
    }

    @Override
    public final void initSdk(String apiAddress, String wsAddress, String dataDirPath) {}

    @Override
    public final void loginWithCallback(IOpenImCallback iOpenImCallback, String method, String params) {}

    @Override
    public final void logout(IOpenImCallback iOpenImCallback) {}

    @Override
    public final IBinder asBinder() {
      return null;
    }
  }
}
