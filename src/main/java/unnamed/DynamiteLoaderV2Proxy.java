package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;

/**
 * Bridge-proxy for the DynamiteLoaderV2 contract.
 * Call zza(2/3, data) with target args.
 */
public final class DynamiteLoaderV2Proxy extends zza implements DynamiteLoaderInterface {

    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        // Every transaction from this proxy carries this interface name, so it has to match the
        // name the receiving service expects.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override
    public final ObjectWrapper loadModule(ObjectWrapper context, String name, int version,
                                          ObjectWrapper previous) throws RemoteException {
        // Arguments go in the order context, name, version, previous, and the receiver reads them
        // back in that same order.
        android.os.Parcel data = zza();
        com.google.android.gms.internal.common.zzc.zza(data, context);
        data.writeString(name);
        data.writeInt(version);
        com.google.android.gms.internal.common.zzc.zza(data, previous);
        // This method and loadRemoteModule send the same arguments and differ only in the call
        // code, 2 here and 3 there.
        android.os.Parcel resultData = zza(2, data);
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(resultData.readStrongBinder());
        // The binder is read before the reply parcel is recycled. Nothing may be read from
        // resultData after this line.
        resultData.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper loadRemoteModule(ObjectWrapper context, String name, int version,
                                                ObjectWrapper previous) throws RemoteException {
        android.os.Parcel data = zza();
        com.google.android.gms.internal.common.zzc.zza(data, context);
        data.writeString(name);
        data.writeInt(version);
        com.google.android.gms.internal.common.zzc.zza(data, previous);
        android.os.Parcel resultData = zza(3, data);
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(resultData.readStrongBinder());
        resultData.recycle();
        return result;
    }
}
