/*
 * Declares the database type that hands out seven DAOs through abstract accessors on top of
 * RoomDatabase. DatabaseManager_Impl supplies their bodies, creating each DAO once and caching it,
 * along with the tables, schema checks and open helper behind them.
 */
package com.welmefen.easymap.database;

import androidx.room.RoomDatabase;

import app.database.BannerSlideDao;
import app.database.CalculatorCollectionDao;
import app.database.CalculatorItemDao;
import app.database.MapCollectionDao;
import app.database.MapItemDao;
import app.database.MenuItemDao;
import app.database.PropertyDao;

public abstract class DatabaseManager extends RoomDatabase {

    public abstract BannerSlideDao bannerSlideDao();
    public abstract CalculatorCollectionDao calculatorCollectionDao();
    public abstract CalculatorItemDao calculatorItemDao();
    public abstract MapCollectionDao mapCollectionDao();
    public abstract MapItemDao mapItemDao();
    public abstract MenuItemDao menuItemDao();
    public abstract PropertyDao propertyDao();
}
