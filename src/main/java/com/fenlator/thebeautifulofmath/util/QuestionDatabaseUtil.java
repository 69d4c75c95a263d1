/*
 * Keeps word problems, each with a grade number and answer text, in one SQLite table; the
 * framework calls onCreate on the first open to build the table and seed it. Both constructors fix
 * the schema version at 1.
 */
package com.fenlator.thebeautifulofmath.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class QuestionDatabaseUtil extends SQLiteOpenHelper {//继承SQLiteOpenHelper类即辅助函数
    public QuestionDatabaseUtil(Context context, String name) {//构造函数方法，传入环境和数据库名
        super(context,name,null,1);//直接调用基类的构造函数
    }

    public QuestionDatabaseUtil(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {//cursorFactory和version不使用，固定为null和1
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {//创建应用题表(yingyongti 应用题)
        sqLiteDatabase.execSQL("create table yingyongtbl(_id integer primary key autoincrement," +
                "gradeNum integer not null," +
                "yingyongti text not null," +
                "yingyonganswer text not null)");
        //先让他记录插入空字符串
        sqLiteDatabase.execSQL("insert into yingyongtbl(gradeNum,yingyongti,yingyonganswer)values(0,'','')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
