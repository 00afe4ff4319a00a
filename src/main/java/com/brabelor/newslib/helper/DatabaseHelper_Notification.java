/*
 * Stores notification records, each an integer id and text, in a single SQLite table named after
 * the database itself. SQLiteOpenHelper creates the table on first open and drops and recreates it
 * on a version change. The read, insert and delete methods each open a connection, run one
 * statement and close it again.
 */
package com.brabelor.newslib.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brabelor.newslib.template.NotificationCls;

import java.util.ArrayList;

public class DatabaseHelper_Notification extends SQLiteOpenHelper {
	static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "Notifications";
	public String TAG = "DatabaseHelper:";
	String _TableName = DATABASE_NAME;

	String _RowID = "RowID";
	String _NotificationID = "NotificationID";
	String _NotificationText = "NotificationText";

	private final Context cntxtDBContext;
	public DatabaseHelper_Notification(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.cntxtDBContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// NotificationID defaults to 0 and may not be null; RowID is the integer primary key that
		// SQLite assigns on insert.
		String sqlCreateKey = "CREATE TABLE " + _TableName + "(" + _RowID + " INTEGER PRIMARY KEY," + _NotificationID + " INTEGER NOT NULL  DEFAULT (0)," + _NotificationText	+ " TEXT)";
		db.execSQL(sqlCreateKey);		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Runs for any version change passed in, so all stored notifications are lost on upgrade.
		db.execSQL("DROP TABLE IF EXISTS " + _TableName);
		onCreate(db);
	}

	public ArrayList<NotificationCls> getAllNotifications() {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		// Select All Query
		String selectQuery = "SELECT * FROM " + _TableName;
		ArrayList<NotificationCls> alNotification = new ArrayList<NotificationCls>();
		try {
			db = this.getReadableDatabase();
			cursor = db.rawQuery(selectQuery, null);
			// An empty table skips the loop, so the method returns an empty list, never null; any
			// exception is printed and the rows read so far are returned.
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					NotificationCls notificationObj = new NotificationCls();
					notificationObj.setStrNotificationText(cursor.getString(cursor.getColumnIndex(_NotificationText)));
					notificationObj.setiNotificationID(cursor.getInt(cursor.getColumnIndex(_NotificationID)));
					alNotification.add(notificationObj);
				} while (cursor.moveToNext());
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if(db!=null)
			{
				db.close();
			}
		}
		return alNotification;
	}

	public boolean insertNotification(String sNotificationText,int iNotificationID) {
		long lReturn = -1L;
		SQLiteDatabase db = null;
		try 
		{
			db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(_NotificationID, iNotificationID);
			values.put(_NotificationText, sNotificationText);
			
			// Inserting Row
			lReturn = db.insert(_TableName, null, values);
			db.close(); // Closing database connection
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Also closes the connection when insert throws before the close inside the try block.
			if(db!=null)
			{
				db.close();
			}
		}
		
		// insert returns -1 on failure, and lReturn stays -1 if an exception is thrown, so both
		// cases map to false.
		return lReturn != -1;		
	}

	public boolean deleteNotification(int iNotificationID) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Delete the rows with this notification id
		int iReturn = db.delete(_TableName,
				_NotificationID + " = " + iNotificationID, new String[] {});
		db.close();

		return iReturn > 0 ? true : false;
	}

	public boolean deleteAllNotifications() {
		int iReturn = -1;
		SQLiteDatabase db = this.getWritableDatabase();

		// Delete All Rows
		iReturn = db.delete(_TableName, null, new String[] {});
		db.close();
		return iReturn > 0 ? true : false;
	}

	public int getNotificationsCount() {
		// Counts by reading every row into a cursor and asking for its size.
		String countQuery = "SELECT  * FROM " + _TableName;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

}
