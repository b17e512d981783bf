/*
 * Declares reads, deletes and batch inserts for menu items; the list read is observable LiveData.
 */
package app.database;

import androidx.lifecycle.LiveData;

import com.welmefen.easymap.models.MenuItem;

import java.util.List;

public interface MenuItemDao {
    LiveData<List<MenuItem>> getAll();

    void deleteAll();

    void insertAll(List<MenuItem> calculatorMenuModels);
}
