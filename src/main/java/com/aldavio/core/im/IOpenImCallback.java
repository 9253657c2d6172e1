/*
 * Defines a Binder interface through which one process delivers success, error and event callbacks
 * to another, each carrying strings and, for errors, an int code. Stub is the receiving side: it
 * decodes each incoming transaction and calls the matching method on its subclass. Proxy is the
 * calling side: it writes the interface token and the arguments into a Parcel and sends it with
 * transact. Default supplies no-op methods and no binder.
 */
package com.aldavio.core.im;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * OpenIM SDK callback interface for remote process communication.
 * Used for AIDL inter-process communication.
 */
public interface IOpenImCallback extends IInterface {

    void onSuccess(String data) throws RemoteException;

    void onError(int code, String error) throws RemoteException;

    void onEvent(String eventType, String eventData) throws RemoteException;

    /**
     * Local-side IPC implementation stub of the AIDL interface.
     */
    abstract class Stub extends Binder implements IOpenImCallback {

        /**
         * Both sides must use the same descriptor: Proxy writes it as the interface token,
         * onTransact checks it with enforceInterface and returns it for INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "com.aldavio.core.im.IOpenImCallback";

        /**
         * Set once in the static initializer and read by Proxy when transact reports false.
         */
        public static final int NO_DEFAULT_IMPL;

        static {
            NO_DEFAULT_IMPL = 0;
        }

        /**
         * Proxy and onTransact share these codes, so renumbering them on only one side routes
         * calls to the wrong method.
         */
        static final int TRANSACTION_onSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onEvent = IBinder.FIRST_CALL_TRANSACTION + 2;

        /**
         * Registers this object under DESCRIPTOR so queryLocalInterface in asInterface finds it
         * when caller and callee share a process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.aldavio.core.im.IOpenImCallback interface,
         * generating a proxy if needed.
         *
         * @param obj The binder object
         * @return The callback interface instance
         */
        public static IOpenImCallback asInterface(IBinder obj) {
            // A null binder yields null; an object from the same process is returned directly so
            // calls skip marshalling, and any other binder is wrapped in a Proxy that sends
            // transactions.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IOpenImCallback))) {
                return ((IOpenImCallback) iin);
            }
            return new IOpenImCallback.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onSuccess: {
                    // enforceInterface throws a SecurityException if the caller's token isn't
                    // DESCRIPTOR, so the reads after it must follow exactly the order in which
                    // Proxy wrote the arguments.
                    data.enforceInterface(descriptor);
                    String result;
                    result = data.readString();
                    this.onSuccess(result);
                    // The proxy's readException reads this marker, so the reply must carry it
                    // before returning true.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(descriptor);
                    int errorCode;
                    // Arguments are read in the order Proxy writes them: the int code first, then
                    // the message string.
                    errorCode = data.readInt();
                    java.lang.String errorMessage;
                    errorMessage = data.readString();
                    this.onError(errorCode, errorMessage);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onEvent: {
                    data.enforceInterface(descriptor);
                    java.lang.String eventType;
                    eventType = data.readString();
                    java.lang.String eventData;
                    eventData = data.readString();
                    this.onEvent(eventType, eventData);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes this interface doesn't define are passed to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IOpenImCallback {
            /**
             * All calls are sent to this remote binder; asBinder returns it so callers can compare
             * it with other binders or watch it.
             */
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onSuccess(String data) throws RemoteException {
                // Both parcels are taken from the shared pool and recycled in finally, even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(data);
                    // Flags 0 make this a synchronous call: the thread blocks until the remote
                    // onSuccess returns, and readException then rethrows any exception the remote
                    // side recorded.
                    boolean _status = remote.transact(Stub.TRANSACTION_onSuccess, _data, _reply, 0);
                    if (!_status) {
                        // no default implementation to fall back to
                        int unused = Stub.NO_DEFAULT_IMPL;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onError(int code, String error) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    _data.writeString(error);
                    boolean _status = remote.transact(Stub.TRANSACTION_onError, _data, _reply, 0);
                    if (!_status) {
                        // no default implementation to fall back to
                        int unused = Stub.NO_DEFAULT_IMPL;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onEvent(String eventType, String eventData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // eventType is written before eventData, matching the read order in
                    // onTransact.
                    _data.writeString(eventType);
                    _data.writeString(eventData);
                    boolean _status = remote.transact(Stub.TRANSACTION_onEvent, _data, _reply, 0);
                    if (!_status) {
                        // no default implementation to fall back to
                        int unused = Stub.NO_DEFAULT_IMPL;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Default implementation for IOpenImCallback.
     * All methods are empty and do nothing.
     */
    class Default implements IOpenImCallback {

        @Override
        public IBinder asBinder() {
            // Returns no binder, as there is no remote object behind this no-op callback.
            return null;
        }

        @Override
        public void onSuccess(String data) {
        }

        @Override
        public void onError(int code, String error) {
        }

        @Override
        public void onEvent(String eventType, String eventData) {
        }
    }
}
