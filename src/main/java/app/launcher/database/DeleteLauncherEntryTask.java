/*
 * Runnable that removes one launcher record by a string key, opening the database from the
 * holder's context when run. The mode chooses between deleting a launcher item and deleting a
 * shortcut, and the key, holder and mode are fixed at construction.
 */
package app.launcher.database;

import android.content.Context;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.BelbeTec;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.daos.LauncherDao;

public final class DeleteLauncherEntryTask implements Runnable {
    public final int mode;
    public final AdCallback holder;
    public final String key;

    public DeleteLauncherEntryTask(AdCallback holder, String key, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.key = key;
    }

    // Mode 0 deletes a launcher item, any other mode deletes a shortcut.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Here the key is passed to delete without checks, while the default branch
                // returns without deleting when the database, the DAO or the key is null.
                BelbeTec.getDatabase((Context) this.holder.context).launcherDao().delete(this.key);
                return;
            default:
                BelbeTec database = BelbeTec.getDatabase((Context) this.holder.context);
                if (database != null) {
                    LauncherDao dao = database.launcherDao();
                    if (dao != null) {
                        String str = this.key;
                        if (str != null) {
                            dao.deleteShortcut(str);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
