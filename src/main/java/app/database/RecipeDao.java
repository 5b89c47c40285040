/*
 * Reads and writes recipe and notification rows in SQLite through RecipeDbHelper. Every query
 * method opens a writable database, walks a cursor, closes the cursor and then closes the helper,
 * so no call depends on an earlier open. Recipe rows become meal objects through cursorToMeal,
 * which relies on the select listing id, recipe_name and Is_Fav in that order. Notification rows
 * map straight into DialogItem.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.model.DialogItem;

import com.belrifen.globalSweet.coreData.meal;

import java.util.ArrayList;

public class RecipeDao {

    public RecipeDbHelper helper;
    public SQLiteDatabase database;
    public String recipesTable = "tbl_recipes";
    public String notificationsTable = "tbl_notifications";
    /**
     * Order matters here: queries index these arrays by position and read cursor columns by the
     * same positions.
     */
    public String recipeColumns[];
    public String notificationColumns[];
    public Context context;

    public RecipeDao(Context context) {
        this.context = context;
        helper = new RecipeDbHelper(context);

        recipeColumns = new String[]{"id", "recipe_name", "Is_Fav"};
        notificationColumns = new String[]{"id", "notificationTxt", "notificationType", "packeg_id", "notification_date"};
    }

    public void openDatabase() throws
            SQLException {
        // Assigns the shared database field that the queries use. closeHelper closes it again at
        // the end of each method.
        database = helper.getWritableDatabase();
    }

    public void closeHelper() {
        helper.close();
    }


    public ArrayList<meal> getAllRecipes() {
        this.openDatabase();
        ArrayList<meal> list = new ArrayList<>();

        String qry = "SELECT " + recipeColumns[0] + "," + recipeColumns[1] + "," + recipeColumns[2] + " from " + recipesTable;

        Cursor cursor = database.rawQuery(qry, null);
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop runs
        // zero times and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            meal model = cursorToMeal(cursor);
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        this.closeHelper();
        return list;
    }

    public ArrayList<DialogItem> getNotifications() {
        this.openDatabase();
        ArrayList<DialogItem> list = new ArrayList<>();
        // Rows come newest first by id, capped at ten. The id column is selected but not copied
        // into the item.
        String qry = "SELECT " + notificationColumns[0] + "," + notificationColumns[1] + "," + notificationColumns[2]
                + "," + notificationColumns[3] + "," + notificationColumns[4] + " from " + notificationsTable + " order by " + notificationColumns[0] + " DESC limit 10";
        Cursor cursor = database.rawQuery(qry, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            DialogItem model = new DialogItem();
            model.setText(cursor.getString(1));
            model.setType(cursor.getString(2));
            model.setPackageId(cursor.getString(3));
            model.setDate(cursor.getString(4)); // date
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        this.closeHelper();
        return list;
    }


    public int getFavoriteCount() {
        this.openDatabase();
        int count = 0;
        // count(*) returns exactly one row, so the loop runs once and count takes that row's
        // value. With no favourites the result is 0.
        String qry = "SELECT count(*) as FavCount from " + recipesTable + " where Is_Fav=1 ";
        Log.e("qurry", qry);
        Cursor cursor = database.rawQuery(qry, null);

        while (cursor.moveToNext()) {
            count = cursor.getInt(0);
        }
        Log.e("count= ", count + "");
        cursor.close();
        this.closeHelper();
        return count;
    }

    public ArrayList<meal> getFavoriteRecipes() {
        ArrayList<meal> list = new ArrayList<>();
        this.openDatabase();

        // Only rows whose Is_Fav equals 1 are returned, and any other stored value counts as not
        // favourite.
        String qry = "SELECT " + recipeColumns[0] + "," + recipeColumns[1] + "," + recipeColumns[2] + " from " + recipesTable + " WHERE Is_Fav=1";

        Cursor cursor = database.rawQuery(qry, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            meal model = cursorToMeal(cursor);
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        this.closeHelper();
        return list;
    }

    /**
     * Expects columns in recipeColumns order. Is_Fav (index 2) is stored as favorite, and the
     * description becomes the image file name, e.g. id 12 gives "12.jpg".
     */
    public final meal cursorToMeal(Cursor cursor) {
        meal newmeal = new meal();
        newmeal.setId(cursor.getInt(0));
        newmeal.setName(cursor.getString(1));
        newmeal.setFavorite(cursor.getInt(2));
        newmeal.setDescription(newmeal.getId() + ".jpg");
        return newmeal;
    }

    public void updateFavorite(long id, int state) {
        this.openDatabase();
        // Both values are numbers and are joined straight into the SQL. For id 12 and state 1 this
        // gives "update tbl_recipes set Is_Fav =1 where ID = 12". An id with no row updates
        // nothing.
        String qry = "update " + recipesTable + " set Is_Fav =" + state + " where ID = " + id;
        database.execSQL(qry);
        this.closeHelper();
    }

    public ArrayList<meal> searchRecipes(String name) {
        ArrayList<meal> list = new ArrayList<>();
        this.openDatabase();

        String qry = "SELECT " + recipeColumns[0] + "," + recipeColumns[1] + "," + recipeColumns[2] + " from " + recipesTable + " WHERE recipe_name like ?  ";

        // The term is bound as a parameter wrapped in % signs, so "cake" matches any name
        // containing it. A % or _ inside name still acts as a wildcard, and a null name searches
        // for "null".
        Cursor cursor = database.rawQuery(qry, new String[]{"%" + name + "%"});

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            meal newmeal = cursorToMeal(cursor);

            list.add(newmeal);
            cursor.moveToNext();
        }
        cursor.close();
        this.closeHelper();


        return list;
    }

    public void insertNotification(DialogItem model) {
        this.openDatabase();
        // id is left out of the insert, so the table supplies it. getNotifications relies on these
        // ids to order rows newest first.
        String qry = "insert into  " + notificationsTable + " (" + notificationColumns[1] + "," + notificationColumns[2] + "," + notificationColumns[3] + "," + notificationColumns[4] + ") values (?,?,?,?)";
        database.execSQL(qry, new Object[]{model.getText(), model.getType(), model.getPackageId(), model.getDate()});
        this.closeHelper();
    }

}
