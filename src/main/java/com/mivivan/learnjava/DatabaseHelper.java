/*
 * Opens the bundled SQLite database "java.db" through SQLiteAssetHelper and runs read queries
 * against its topic, topics, pages and quiz tables. Most methods return a raw Cursor that the
 * caller must step through and close. isCNull and isDNull instead close their own cursor and
 * return only whether a matching row exists. Every lookup by id or question text binds the value
 * to a "?" placeholder rather than splicing it into the SQL.
 */
package com.mivivan.learnjava;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseHelper extends SQLiteAssetHelper {

    public static final String DATABASE_NAME = "java.db";

    public DatabaseHelper(Context context) {
        // A null factory gives the default cursor factory, and 1 is the schema version handed to
        // the helper.
        super(context, DATABASE_NAME, null, 1);
    }

    public Cursor getAllData() {
        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String[] sqlSelect = {"name"};
        String sqlTables = "topic";
        qb.setTables(sqlTables);
        Cursor c = qb.query(db, sqlSelect, null, null, null,
                null, null);
        // The cursor is returned already on its first row, so a caller that loops with
        // moveToNext() from here would skip row 0. On an empty result moveToFirst() simply returns
        // false.
        c.moveToFirst();
        return c;
    }

    public Cursor get_a(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The result starts before the first row; the caller must call moveToFirst() before
        // reading column 0. An unknown id gives an empty cursor.
        return db.rawQuery("select option_a from quiz where id=?", new String[]{id});
    }

    public Cursor get_b(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select option_b from quiz where id=?", new String[]{id});
    }

    public Cursor get_c(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select option_c from quiz where id=?", new String[]{id});
    }

    public Cursor get_d(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select option_d from quiz where id=?", new String[]{id});
    }

    public Cursor get_Ans(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select answer from quiz where id=?", new String[]{id});
    }

    public Cursor getQuestionID(String question) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Bound as a parameter so quotes inside the question text cannot break the query
        return db.rawQuery("select id from quiz where question=?", new String[]{String.valueOf(question)});
    }

    public Cursor getQuestions() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from quiz", null);
    }

    public Cursor getAllHomeGridData() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from topic", null);
    }

    public Cursor getAllInnerListData(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from topics where topic_id=?", new String[]{id});
    }

    public Cursor getAllDetailsData1(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from pages where topics_id=?", new String[]{id});
    }

    public boolean isCNull(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Both SQL NULL and an empty string count as a missing third option. The method returns
        // true when at least one row with this id matches, so an unknown id returns false.
        String sql = "select * from quiz where (option_c is null or option_c = '') and id = ?";
        Cursor cc = db.rawQuery(sql, new String[]{id});
        try {
            if (cc != null && cc.getCount() > 0) return true;
            else return false;
        } finally {
            cc.close();
        }
    }

    public boolean isDNull(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "select * from quiz where (option_d is null or option_d = '') and id = ?";
        Cursor cc = db.rawQuery(sql, new String[]{id});
        try {
            if (cc != null && cc.getCount() > 0) return true;
            else return false;
        } finally {
            cc.close();
        }
    }

}
