/*
 * Keeps a user's favourite articles in a local SQLite database with two tables: one row per
 * article, plus image rows linked to it by the article's id string (NewsID). Saving goes through
 * addNews, which looks the article up first and then either updates it or inserts it followed by
 * its images. Reads rebuild ArticleCls objects and attach an ImageContainer only when image rows
 * exist. Each method opens its own readable or writable connection and closes it before returning.
 * The boolean results combine the outcome of the article step with that of the image step.
 */
package com.brabelor.newslib.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brabelor.newslib.template.ArticleCls;
import com.brabelor.newslib.template.ImageCls;
import com.brabelor.newslib.template.ImageContainer;

import java.util.ArrayList;

public class DatabaseHelper_Favourites extends SQLiteOpenHelper {
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which drops both tables and every saved
     * favourite.
     */
    static final int DATABASE_VERSION = 1;
    static final String DATABASE_NAME = "Favourites";
    public String TAG="DatabaseHelper_Favourites:";
    final String NEWS_TABLE_NAME = "FavouriteNews";
    final String IMAGES_TABLE_NAME = "FavouriteImages";

    /**
     * Column names shared by both tables: RowID and NewsID appear in each, and NewsID links an
     * image row to its article.
     */
    final String _RowID = "RowID";
    final String _NewsID = "NewsID";
    final String _NewsCategory = "NewsCategory";
    final String _NewsTitle = "NewsTitle";
    final String _NewsContent = "NewsContent";
    final String _NewsDescription = "NewsDescription";
    final String _NewsDate = "NewsDate";
    final String _NewsLink = "NewsLink";
    final String _NewsImageUrl = "NewsImageUrl";
    
    /**
     * Columns used only by the image table; ReferenceId together with NewsID is what updateImages
     * matches on.
     */
    final String _ReferenceId = "ReferenceId";
    final String _ColumnName = "ColumnName";
    final String _ImageURL = "ImageURL";
    
    
    private final Context context;

    public DatabaseHelper_Favourites(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every text column is VARCHAR with no unique constraint, so nothing in the schema stops
        // two rows sharing a NewsID; addNews looks for an existing row before inserting.
        String sqlCreateKey = "CREATE TABLE " + NEWS_TABLE_NAME + "(" 
        + _RowID + " INTEGER PRIMARY KEY," 
        + _NewsID + " VARCHAR," 
        + _NewsCategory + " VARCHAR," 
        + _NewsTitle + " VARCHAR," 
        + _NewsDescription + " VARCHAR," 
        + _NewsContent + " VARCHAR," 
        + _NewsDate + " VARCHAR,"
        + _NewsLink + " VARCHAR," 
        + _NewsImageUrl + " VARCHAR" 
        + ")";
        db.execSQL(sqlCreateKey);
        
        sqlCreateKey = "CREATE TABLE " + IMAGES_TABLE_NAME + "(" 
                + _RowID + " INTEGER PRIMARY KEY," 
                + _NewsID + " VARCHAR," 
                + _ReferenceId + " VARCHAR," 
                + _ColumnName + " VARCHAR," 
                + _ImageURL + " VARCHAR" 
                + ")";
        db.execSQL(sqlCreateKey);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only a higher version triggers the rebuild, and stored data is not migrated.
        if (newVersion > oldVersion) {
           db.execSQL("DROP TABLE IF EXISTS " + NEWS_TABLE_NAME);
           db.execSQL("DROP TABLE IF EXISTS " + IMAGES_TABLE_NAME);
           onCreate(db);
        }
    }
    
    /**
     * Returns null when no row has this NewsID; when several rows match, only the first cursor row
     * is read. Images are loaded on the same connection before it is closed.
     */
    public ArticleCls getNews(String newsID) {
    	SQLiteDatabase db = this.getReadableDatabase();

    	Cursor cursor = db.query(
    	        NEWS_TABLE_NAME,  // The table to query
    	        new String[] {_NewsID,_NewsCategory,_NewsTitle,_NewsDescription,_NewsContent,_NewsDate,_NewsLink,_NewsImageUrl},               // The columns to return
    	        _NewsID+"=?",                                // The columns for the WHERE clause
    	        new String[] {String.valueOf(newsID)},            // The values for the WHERE clause
    	        null,                                     // don't group the rows
    	        null,                                     // don't filter by row groups
    	        null,                                // The sort order
    	        null                                 // no row limit
    	        );
    	
        ArticleCls  newsItem = null;
        if(cursor!=null && cursor.moveToFirst() && cursor.getCount()>0)
        {
        	// Column values are read by name, so the order of the projection above does not
        	// matter.
        	newsItem = new ArticleCls();
        	newsItem.setStrAppLinkID(cursor.getString(cursor.getColumnIndex(_NewsID)));
        	newsItem.setStrCategory(cursor.getString(cursor.getColumnIndex(_NewsCategory)));
			newsItem.setStrTitle(cursor.getString(cursor.getColumnIndex(_NewsTitle)));
			newsItem.setStrDescription(cursor.getString(cursor.getColumnIndex(_NewsDescription)));
			newsItem.setStrContent(cursor.getString(cursor.getColumnIndex(_NewsContent)));
			newsItem.setStrPubDate(cursor.getString(cursor.getColumnIndex(_NewsDate)));						
			newsItem.setStrLink(cursor.getString(cursor.getColumnIndex(_NewsLink)));						
			newsItem.setStrImg(cursor.getString(cursor.getColumnIndex(_NewsImageUrl)));
						
		    String selectQuery = "SELECT  * FROM " + IMAGES_TABLE_NAME+" WHERE "+ _NewsID + " = ?";		
			Cursor cursor_image = db.rawQuery(selectQuery, new String[] { String.valueOf(newsID) });
			
			// With no image rows, setImageContainer is never called for this article.
			if(cursor_image.moveToFirst())
			{
				ArrayList<ImageCls> alImages = new ArrayList<ImageCls>();
				ImageContainer ic = new ImageContainer();
				do{
					ImageCls imgObj = new ImageCls();					
					imgObj.setStrReferenceId(cursor_image.getString(cursor_image.getColumnIndex(_ReferenceId)));
					imgObj.setStrColumnName(cursor_image.getString(cursor_image.getColumnIndex(_ColumnName)));
					imgObj.setStrImageURL(cursor_image.getString(cursor_image.getColumnIndex(_ImageURL)));
					alImages.add(imgObj);
				}while(cursor_image.moveToNext());
				ic.setAlCustomImages(alImages);
				newsItem.setImageContainer(ic);
			}
			cursor_image.close();
			db.close(); // Closing database connection
        }else{
        	db.close(); // Closing database connection
        }
        cursor.close();
        return newsItem;
    }
    
    /**
     * Upsert keyed on getStrAppLinkID: an existing favourite is updated in place; otherwise the
     * article row is inserted and then its images. Returns false when the update reports failure,
     * the insert returns -1, or addImages fails.
     */
    public boolean addNews(ArticleCls newsItem)
    {    	
    	long lReturn = -1L;
    	if(getNews(newsItem.getStrAppLinkID()) != null)
    	{
    		// Maps the update's boolean onto the same -1 sentinel the insert path uses.
    		lReturn = updateNews(newsItem)?0:-1; 
    	}else{
    		SQLiteDatabase db = this.getWritableDatabase();
    		ContentValues values = new ContentValues();    		
    		// NewsID holds getStrAppLinkID, the key that every lookup, update and delete in this
    		// class matches on.
    		values.put(_NewsID, newsItem.getStrAppLinkID());
    		values.put(_NewsCategory, newsItem.getStrCategory());
    		values.put(_NewsTitle, newsItem.getStrTitle());
    		values.put(_NewsDescription, newsItem.getStrDescription());
    		values.put(_NewsContent, newsItem.getStrContent());
    		values.put(_NewsDate, newsItem.getStrPubDate());
    		values.put(_NewsLink, newsItem.getStrLink());
    		values.put(_NewsImageUrl, newsItem.getStrImg());

    		// Inserting Row
    		lReturn = db.insert(NEWS_TABLE_NAME, null, values);
    		db.close(); // Closing database connection    		
    		// Runs after the article connection is closed, so addImages opens its own. If the
    		// images fail, the insert's row id is replaced by -1 and the method returns false,
    		// though the article row stays inserted.
    		lReturn = addImages(newsItem.getStrAppLinkID(),newsItem.getImageContainer().getAlCustomImages())?lReturn:-1; 
    	}
    	
    	if(lReturn == -1)
    	{
    		return false;
    	}else{
    		return true;
    	}
    }
    /**
     * Returns null, not an empty list, when the article has no image rows; addImages relies on
     * that null to choose insert over update.
     */
    private ArrayList<ImageCls> getImages(String newsID)
    {
    	ArrayList<ImageCls> alImages = null;
    	String selectQuery = "SELECT  * FROM " + IMAGES_TABLE_NAME+" WHERE "+ _NewsID + " = ?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(newsID) });
		if(cursor.moveToFirst())
		{
			alImages = new ArrayList<ImageCls>();
			do{
				ImageCls imgObj = new ImageCls();					
				imgObj.setStrReferenceId(cursor.getString(cursor.getColumnIndex(_ReferenceId)));
				imgObj.setStrColumnName(cursor.getString(cursor.getColumnIndex(_ColumnName)));
				imgObj.setStrImageURL(cursor.getString(cursor.getColumnIndex(_ImageURL)));
				alImages.add(imgObj);
			}while(cursor.moveToNext());
			db.close();
		}else{
			db.close();
		}
		cursor.close();
    	return alImages;
    }
    /**
     * Inserts each image as a new row when the article has none yet; otherwise hands the whole
     * list to updateImages. lReturn keeps only the last insert's row id, so the result reflects
     * the last image, and an empty list leaves it at -1 and returns false.
     */
    private boolean addImages(String newsID,ArrayList<ImageCls> alImages)
    {
    	long lReturn=-1L;
    	if(getImages(newsID) == null)
    	{
    		for (ImageCls imgObj: alImages) 
	    	{
    			// A new writable connection is opened and closed for each image.
    			SQLiteDatabase db = this.getWritableDatabase();
	    	   	ContentValues values = new ContentValues();    		
	    		values.put(_NewsID, newsID);
	    		values.put(_ReferenceId, imgObj.getStrReferenceId());
	    		values.put(_ColumnName, imgObj.getStrColumnName());
	    		values.put(_ImageURL, imgObj.getStrImageURL());
	    
	    		// Inserting Row
	    		lReturn = db.insert(IMAGES_TABLE_NAME, null, values);
	    		db.close(); // Closing database connection
    	}
    	}else{
    		lReturn = updateImages(newsID,alImages)?0:-1;
    	}

    	if(lReturn == -1)
    	{
    		return false;
    	}else{
    		return true;
    	}
    }
    /**
     * Overwrites every column of the rows matching the article's NewsID, then updates its images.
     * Returns true only when at least one article row changed and updateImages also succeeded; a
     * zero row count or a failed image update gives false.
     */
    public boolean updateNews(ArticleCls newsItem) {
    	int iReturn = -1;
    	SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();    		
		values.put(_NewsID, newsItem.getStrAppLinkID());
		values.put(_NewsCategory, newsItem.getStrCategory());
		values.put(_NewsTitle, newsItem.getStrTitle());
		values.put(_NewsDescription, newsItem.getStrDescription());
		values.put(_NewsContent, newsItem.getStrContent());
		values.put(_NewsDate, newsItem.getStrPubDate());
		values.put(_NewsLink, newsItem.getStrLink());
		values.put(_NewsImageUrl, newsItem.getStrImg());

		// Update Row
		iReturn = db.update(NEWS_TABLE_NAME, values, _NewsID + " = ?", new String[] { String.valueOf(newsItem.getStrAppLinkID()) });
		db.close(); // Closing database connection
		
		
		// Here image rows are only updated, never inserted, so an image whose ReferenceId has no
		// stored row is not added.
		iReturn = updateImages(newsItem.getStrAppLinkID(),newsItem.getImageContainer().getAlCustomImages())?iReturn:-1;
		
		if(iReturn <= 0)
		{
    		return false;
    	}else{
    		return true;
    	}
    }
    /**
     * Each image updates the row matching both NewsID and its ReferenceId. iReturn is overwritten
     * for each image, so with three images where only the last matches a row, the result is true;
     * an empty list keeps -1 and returns false.
     */
    private boolean updateImages(String newsID,ArrayList<ImageCls> alImages){
    	int iReturn = -1;
    	for (ImageCls imgObj: alImages) 
    	{
	    	SQLiteDatabase db = this.getWritableDatabase();
	
    		ContentValues values = new ContentValues();    		
    		values.put(_NewsID, newsID);
    		values.put(_ReferenceId, imgObj.getStrReferenceId());
    		values.put(_ColumnName, imgObj.getStrColumnName());
    		values.put(_ImageURL, imgObj.getStrImageURL());
    
    		// Update Row
    		iReturn = db.update(IMAGES_TABLE_NAME, values, _NewsID + " = ? AND "+_ReferenceId + " = ?", new String[] { String.valueOf(newsID),String.valueOf(imgObj.getStrReferenceId()) });
    		db.close(); // Closing database connection
    	}
		if(iReturn <= 0)
		{
    		return false;
    	}else{
    		return true;
    	}
    }
    
    /**
     * Loads all favourites in two passes: first the article rows, then one image query per article
     * on a reopened readable connection. Articles with no image rows are returned without an image
     * container set.
     */
    public ArrayList<ArticleCls> getAllNews() {
        ArrayList<ArticleCls> alNewsItems = new ArrayList<ArticleCls>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + NEWS_TABLE_NAME;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if(cursor.moveToFirst()){
            do{
                ArticleCls  newsItem = new ArticleCls();

                newsItem.setStrAppLinkID(cursor.getString(cursor.getColumnIndex(_NewsID)));
                newsItem.setStrCategory(cursor.getString(cursor.getColumnIndex(_NewsCategory)));
                newsItem.setStrTitle(cursor.getString(cursor.getColumnIndex(_NewsTitle)));
                newsItem.setStrDescription(cursor.getString(cursor.getColumnIndex(_NewsDescription)));
                newsItem.setStrContent(cursor.getString(cursor.getColumnIndex(_NewsContent)));
                newsItem.setStrPubDate(cursor.getString(cursor.getColumnIndex(_NewsDate)));    
                newsItem.setStrLink(cursor.getString(cursor.getColumnIndex(_NewsLink)));    
                newsItem.setStrImg(cursor.getString(cursor.getColumnIndex(_NewsImageUrl)));
            
                alNewsItems.add(newsItem);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close(); // Closing database connection
        // The first connection was closed above, so a fresh one is needed for the image queries.
        db = this.getReadableDatabase();
        ArrayList<ArticleCls> alNewsWithImages = new ArrayList<ArticleCls>();
	        for (ArticleCls newsItem:alNewsItems) {
	        	selectQuery = "SELECT  * FROM " + IMAGES_TABLE_NAME+" WHERE "+ _NewsID + " = ?";
	
	    		cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(newsItem.getStrAppLinkID()) });
	    		if(cursor.moveToFirst())
	    		{
	    			ArrayList<ImageCls> alImages = new ArrayList<ImageCls>();
	    			ImageContainer ic = new ImageContainer();
	    			do{
	    				ImageCls imgObj = new ImageCls();					
	    				imgObj.setStrReferenceId(cursor.getString(cursor.getColumnIndex(_ReferenceId)));
	    				imgObj.setStrColumnName(cursor.getString(cursor.getColumnIndex(_ColumnName)));
	    				imgObj.setStrImageURL(cursor.getString(cursor.getColumnIndex(_ImageURL)));
	    				alImages.add(imgObj);
	    			}while(cursor.moveToNext());
	    			ic.setAlCustomImages(alImages);
	    			newsItem.setImageContainer(ic);
	    		}
	    		cursor.close();
	    		alNewsWithImages.add(newsItem);
	        	}
		        // Closes the connection unless a transaction is open on it.
		        if(!db.inTransaction())
		        {
		        	db.close(); // Closing database connection
		        }
        return alNewsWithImages;
    }
    
    /**
     * Gives the same result shape as getAllNews() but filters by category and works in one pass.
     * Each article's image query runs while the article cursor is still open on the same
     * connection. A category with no rows returns an empty list.
     */
    public ArrayList<ArticleCls> getAllNews(String strCategory) {
        ArrayList<ArticleCls> alNewsItems = new ArrayList<ArticleCls>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + NEWS_TABLE_NAME + " WHERE " + _NewsCategory + " = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(strCategory) });

        if(cursor.moveToFirst()){
            do{
                ArticleCls  newsItem = new ArticleCls();
                newsItem.setStrAppLinkID(cursor.getString(cursor.getColumnIndex(_NewsID)));
                newsItem.setStrCategory(cursor.getString(cursor.getColumnIndex(_NewsCategory)));
                newsItem.setStrTitle(cursor.getString(cursor.getColumnIndex(_NewsTitle)));
                newsItem.setStrDescription(cursor.getString(cursor.getColumnIndex(_NewsDescription)));
                newsItem.setStrContent(cursor.getString(cursor.getColumnIndex(_NewsContent)));
                newsItem.setStrPubDate(cursor.getString(cursor.getColumnIndex(_NewsDate)));    
                newsItem.setStrLink(cursor.getString(cursor.getColumnIndex(_NewsLink)));    
                newsItem.setStrImg(cursor.getString(cursor.getColumnIndex(_NewsImageUrl)));
            
                selectQuery = "SELECT  * FROM " + IMAGES_TABLE_NAME+" WHERE "+ _NewsID + " = ?";
		
				Cursor cursor_image = db.rawQuery(selectQuery, new String[] { String.valueOf(newsItem.getStrAppLinkID()) });
				if(cursor_image.moveToFirst())
				{
					ArrayList<ImageCls> alImages = new ArrayList<ImageCls>();
					ImageContainer ic = new ImageContainer();
					do{
						ImageCls imgObj = new ImageCls();					
						imgObj.setStrReferenceId(cursor_image.getString(cursor_image.getColumnIndex(_ReferenceId)));
						imgObj.setStrColumnName(cursor_image.getString(cursor_image.getColumnIndex(_ColumnName)));
						imgObj.setStrImageURL(cursor_image.getString(cursor_image.getColumnIndex(_ImageURL)));
						alImages.add(imgObj);
					}while(cursor_image.moveToNext());
					ic.setAlCustomImages(alImages);
					newsItem.setImageContainer(ic);
				}
				cursor_image.close();
				alNewsItems.add(newsItem);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close(); // Closing database connection
            return alNewsItems;
    }
    
    /**
     * Removes the article rows with this NewsID, then all its image rows. Returns true only when
     * both deletes removed at least one row, so an article stored without images reports false
     * even though its row is gone.
     */
    public boolean deleteNews(String newsId) {
    	int iReturn = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        iReturn = db.delete(NEWS_TABLE_NAME, _NewsID + " = ?",
                new String[]{String.valueOf(newsId)});
        db.close();
        iReturn = deleteImages(newsId)?iReturn:0; 
        if(iReturn <= 0)
		{
    		return false;
    	}else{
    		return true;
    	}
    }
    /**
     * Same as deleteNews(String), keyed on the article's getStrAppLinkID.
     */
    public boolean deleteNews(ArticleCls newsItem) {
    	int iReturn = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        iReturn = db.delete(NEWS_TABLE_NAME, _NewsID + " = ?",
                new String[]{String.valueOf(newsItem.getStrAppLinkID())});
        db.close();
        iReturn = deleteImages(newsItem.getStrAppLinkID())?iReturn:0; 
        if(iReturn <= 0)
		{
    		return false;
    	}else{
    		return true;
    	}
        
    }
    /**
     * Returns true when at least one image row for this NewsID was deleted.
     */
    private  boolean deleteImages(String newsID){
    	int iReturn = -1;
        SQLiteDatabase db = this.getWritableDatabase();

		// Delete the images of this news item
		iReturn = db.delete(IMAGES_TABLE_NAME, _NewsID + " = ?",
                new String[]{String.valueOf(newsID)});
		db.close();
		if(iReturn <= 0)
		{
    		return false;
    	}else{
    		return true;
    	}
    }
    
    /**
     * Empties both tables; returns true only when each had at least one row to delete, so
     * favourites without any images report false.
     */
    public boolean deleteAllNews(){
    	int iReturn = -1;
        SQLiteDatabase db = this.getWritableDatabase();

		// Delete All Rows
		iReturn = db.delete(NEWS_TABLE_NAME, null, new String[] { });
		db.close();
		iReturn = deleteAllImages()?iReturn:0;
		if(iReturn <= 0)
		{
    		return false;
    	}else{
    		return true;
    	}
    }
    
    private boolean deleteAllImages(){
    	int iReturn = -1;
        SQLiteDatabase db = this.getWritableDatabase();

		// Delete All Rows
		iReturn = db.delete(IMAGES_TABLE_NAME, null, new String[] { });
		db.close();
		if(iReturn <= 0)
		{
    		return false;
    	}else{
    		return true;
    	}		
    }
}
