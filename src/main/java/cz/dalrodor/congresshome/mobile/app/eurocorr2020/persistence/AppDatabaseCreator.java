/*
 * Holds a lazily created, process-wide creator whose getDatabase caches the AppDatabase it first
 * obtains, delegating the build to AppDatabase.getInstance.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence;

import android.arch.persistence.room.RoomDatabase;
import android.content.Context;
import android.support.annotation.Nullable;

public class AppDatabaseCreator {

    private static final String TAG = AppDatabaseCreator.class.getSimpleName();

    private static AppDatabaseCreator INSTANCE;

    // DB instance
    private AppDatabase mDb;

    public static synchronized AppDatabaseCreator getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabaseCreator.class){
                if (INSTANCE == null){
                    INSTANCE = new AppDatabaseCreator();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After the first call, later calls ignore their context and callback and return the cached
     * object.
     */
    @Nullable
    public AppDatabase getDatabase(final Context context, final RoomDatabase.Callback callback) {
        if (mDb == null) {
            mDb = initDB(context, callback);
        }
        return mDb;
    }

    /**
     * Public, so it can be called directly. It does not update mDb, yet still returns the one
     * shared AppDatabase.
     */
    public AppDatabase initDB(final Context context, RoomDatabase.Callback callback) {
        return AppDatabase.getInstance(context, callback);
    }

}
