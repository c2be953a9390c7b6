/*
 * Room database callback that only logs when the database file is first created and each time it
 * is opened; it changes no data.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomDatabase;
import android.support.annotation.NonNull;
import android.util.Log;

public class AppDatabaseCallback extends RoomDatabase.Callback{

    private static final String TAG = AppDatabaseCallback.class.getSimpleName();

    public AppDatabaseCallback(){
        super();
    }

    /**
     * Room calls this once, when the file did not exist and its tables have just been made.
     */
    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        super.onCreate(db);
        Log.i(TAG, "create database");
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        super.onOpen(db);
        Log.i(TAG, "open database");
    }
}
