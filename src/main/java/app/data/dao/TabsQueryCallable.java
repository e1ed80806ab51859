/*
 * Runs one tab SELECT against the DAO's database and maps cursor rows into TabsTable objects. The
 * kind code decides whether a single tab or a list comes back, and who releases the query. Kinds
 * 0, 2, 4 and 5 serve one-shot reads and release the RoomSQLiteQuery as soon as the cursor closes.
 * Kinds 1 and 3, and kind 6 through default, back flows, so call only closes the cursor and leaves
 * the query for finalize. TabsDaoImpl creates each instance and hands it to Room's coroutine
 * helpers, which invoke call.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TabsQueryCallable implements Callable<Object> {
   // Selects which tab query is run; 0 reads a single tab, all others read a list
   public final int kind;
   /**
    * Owned by this callable. It is released in call for one-shot kinds and in finalize for flow
    * kinds, and must not be used after either.
    */
   public final RoomSQLiteQuery query;
   /**
    * Only its database field is read here, as the target of every query.
    */
   public final TabsDaoImpl dao;

   public TabsQueryCallable(TabsDaoImpl dao, RoomSQLiteQuery query, int kind) {
      // The kind is stored without checking. Codes outside the listed cases fall to default in
      // call and to super.finalize.
      this.kind = kind;
      this.dao = dao;
      this.query = query;
   }

   // Queries backing flows are run repeatedly, so they are only released here
   @Override
   public void finalize() throws Throwable {
      // Kinds 0, 2, 4 and 5 already released their query inside call, so they take the default
      // branch.
      switch (this.kind) {
         case 1:
            this.query.release();
            break;
         case 3:
            this.query.release();
            break;
         case 6:
            this.query.release();
            break;
         default:
            super.finalize();
      }

   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0: {
            // Column positions are looked up by name, so the mapping does not depend on SELECT *
            // column order. A missing column throws before any row is read.
            Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
            TabsTable table;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int domainNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domainName");
               int webUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "web_url");
               // Read below as an int, matching the 0 and 1 literals the DAO's queries filter on.
               int incognitoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isIncognitoTab");
               int faviconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favicon");
               int screenshotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screenshot");
               int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
               // Only the first row is mapped and any further rows are ignored. An empty result
               // yields null rather than an exception.
               if (cursor.moveToFirst()) {
                  // Constructor argument order follows the lookups: id, title, domain, URL,
                  // incognito flag as int, favicon, screenshot, time.
                  table = new TabsTable(cursor.getLong(idIndex), cursor.getString(titleIndex),
                          cursor.getString(domainNameIndex), cursor.getString(webUrlIndex),
                          cursor.getInt(incognitoIndex), cursor.getString(faviconIndex),
                          cursor.getString(screenshotIndex), cursor.getLong(timeIndex));
               } else {
                  table = null;
               }
            } finally {
               // Runs even when a column lookup throws, so the cursor is closed and this one-shot
               // query is returned to Room's pool.
               cursor.close();
               this.query.release();
            }
            // A null here means no row carried the bound id.
            return table;
         }
         case 1: {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
            ArrayList<TabsTable> list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int domainNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domainName");
               int webUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "web_url");
               int incognitoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isIncognitoTab");
               int faviconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favicon");
               int screenshotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screenshot");
               int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
               // Presized to the row count. An empty result gives an empty list, not null.
               list = new ArrayList<>(cursor.getCount());
               // The cursor starts before the first row, so moveToNext visits each row once in the
               // SQL's order, newest time first.
               while (cursor.moveToNext()) {
                  list.add(new TabsTable(cursor.getLong(idIndex), cursor.getString(titleIndex),
                          cursor.getString(domainNameIndex), cursor.getString(webUrlIndex),
                          cursor.getInt(incognitoIndex), cursor.getString(faviconIndex),
                          cursor.getString(screenshotIndex), cursor.getLong(timeIndex)));
               }
            } finally {
               // Only the cursor is closed. The query stays with this callable because the flow
               // calls it again on each table change, reusing the same query.
               cursor.close();
            }
            return list;
         }
         // Kind 2 backs the one-shot getAllTabsWithout read of every tab.
         case 2: {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
            ArrayList<TabsTable> list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int domainNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domainName");
               int webUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "web_url");
               int incognitoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isIncognitoTab");
               int faviconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favicon");
               int screenshotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screenshot");
               int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
               // Same per-row mapping as kind 1; only the release in the finally block differs.
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  list.add(new TabsTable(cursor.getLong(idIndex), cursor.getString(titleIndex),
                          cursor.getString(domainNameIndex), cursor.getString(webUrlIndex),
                          cursor.getInt(incognitoIndex), cursor.getString(faviconIndex),
                          cursor.getString(screenshotIndex), cursor.getLong(timeIndex)));
               }
            } finally {
               cursor.close();
               // Released after the cursor closes, so this instance cannot be called a second
               // time.
               this.query.release();
            }
            return list;
         }
         // Kind 3 backs the non-incognito tab flow, with the same mapping as kind 1.
         case 3: {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
            ArrayList<TabsTable> list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int domainNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domainName");
               int webUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "web_url");
               int incognitoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isIncognitoTab");
               int faviconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favicon");
               int screenshotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screenshot");
               int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  list.add(new TabsTable(cursor.getLong(idIndex), cursor.getString(titleIndex),
                          cursor.getString(domainNameIndex), cursor.getString(webUrlIndex),
                          cursor.getInt(incognitoIndex), cursor.getString(faviconIndex),
                          cursor.getString(screenshotIndex), cursor.getLong(timeIndex)));
               }
            } finally {
               // No release here, because kind 3 is listed in finalize.
               cursor.close();
            }
            return list;
         }
         // Kind 4 is the one-shot non-incognito read, so its query is released in the finally
         // block.
         case 4: {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
            ArrayList<TabsTable> list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int domainNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domainName");
               int webUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "web_url");
               int incognitoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isIncognitoTab");
               int faviconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favicon");
               int screenshotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screenshot");
               int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  list.add(new TabsTable(cursor.getLong(idIndex), cursor.getString(titleIndex),
                          cursor.getString(domainNameIndex), cursor.getString(webUrlIndex),
                          cursor.getInt(incognitoIndex), cursor.getString(faviconIndex),
                          cursor.getString(screenshotIndex), cursor.getLong(timeIndex)));
               }
            } finally {
               cursor.close();
               this.query.release();
            }
            return list;
         }
         // Kind 5 is the one-shot incognito read; the mapping is identical and the query is
         // released in finally.
         case 5: {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
            ArrayList<TabsTable> list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int domainNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domainName");
               int webUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "web_url");
               int incognitoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isIncognitoTab");
               int faviconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favicon");
               int screenshotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screenshot");
               int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  list.add(new TabsTable(cursor.getLong(idIndex), cursor.getString(titleIndex),
                          cursor.getString(domainNameIndex), cursor.getString(webUrlIndex),
                          cursor.getInt(incognitoIndex), cursor.getString(faviconIndex),
                          cursor.getString(screenshotIndex), cursor.getLong(timeIndex)));
               }
            } finally {
               cursor.close();
               this.query.release();
            }
            return list;
         }
         // Reached by kind 6, the incognito tab flow, and by any code not matched above. Like
         // kinds 1 and 3, it leaves the query open for reuse.
         default: {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
            ArrayList<TabsTable> list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int domainNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domainName");
               int webUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "web_url");
               int incognitoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isIncognitoTab");
               int faviconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favicon");
               int screenshotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screenshot");
               int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  list.add(new TabsTable(cursor.getLong(idIndex), cursor.getString(titleIndex),
                          cursor.getString(domainNameIndex), cursor.getString(webUrlIndex),
                          cursor.getInt(incognitoIndex), cursor.getString(faviconIndex),
                          cursor.getString(screenshotIndex), cursor.getLong(timeIndex)));
               }
            } finally {
               // Closing the cursor here stops each flow emission from holding a database cursor
               // open between runs.
               cursor.close();
            }
            return list;
         }
      }
   }
}
