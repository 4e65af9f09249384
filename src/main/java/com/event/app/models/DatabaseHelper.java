/*
 * One shared OrmLite helper over the app's SQLite file, holding tables for attendees, agendas,
 * programmes and messages. getInstance keeps one helper per application context, and the models
 * get their DAOs and clear tables through it. The tables are created when the file is first made.
 * When DATABASE_VERSION rises, every table is dropped and recreated, so all saved data is lost on
 * upgrade.
 */
package com.event.app.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.event.app.Config;
import com.event.app.entities.Agenda;
import com.event.app.entities.Attendee;
import com.event.app.entities.Message;
import com.event.app.entities.Programme;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The local store (Config.DATABASE_NAME): contacts and the logged-in attendee, the saved schedule
 * and the messages.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    /**
     * A new entity needs an entry here and a higher DATABASE_VERSION, because onCreate runs only
     * when the database file is first made.
     */
    private static final Class<?>[] TABLES = {Attendee.class, Agenda.class, Programme.class, Message.class};
    private static DatabaseHelper instance;

    private final Context context;

    private DatabaseHelper(Context context) {
        super(context, Config.DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        // Holding the application context rather than the caller's context keeps the helper from
        // holding on to a finished activity. A different application context makes a new helper.
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new DatabaseHelper(application);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : TABLES) {
                TableUtils.createTable(connectionSource, table);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class<?> table : TABLES) {
                // Passing true ignores errors, so a table that does not exist yet does not stop
                // the upgrade.
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        onCreate(database, connectionSource);
    }

    /**
     * Keys are String for every table, matching the id in BaseEntity.
     */
    public <T> Dao<T, String> dao(Class<T> table) {
        try {
            return getDao(table);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public void clear(Class<?> table) {
        try {
            // Deletes every row of the table but keeps the table itself.
            TableUtils.clearTable(getConnectionSource(), table);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
