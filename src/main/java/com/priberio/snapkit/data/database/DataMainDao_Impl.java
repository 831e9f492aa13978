/*
 * Stores and reads the app's saved icons, gallery folders, unlock records, local widgets, themes,
 * home page widgets and search keys in a Room SQLite database, covering nine entity types in all.
 * Each write runs inside a begin, mark-successful, end transaction, so an exception thrown before
 * the success mark rolls the change back. Writes use per-entity insertion, deletion or update
 * adapters, or shared statements built once and lent out for each call. Reads either run once on
 * the calling thread, returning lists, single rows, counts or booleans, or come wrapped in Flow,
 * LiveData or paging factories that rerun the query when the named table changes. One
 * DataTypeConverter turns list and widget fields into strings when writing and back into objects
 * when reading, so both directions must stay matched.
 */
package com.priberio.snapkit.data.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priberio.snapkit.data.theme.ChildContent;
import com.priberio.snapkit.data.theme.GalleryModel;
import com.priberio.snapkit.data.theme.WidgetItem;
import com.priberio.snapkit.data.widget.HomePageWidget;
import com.priberio.snapkit.data.widget.HomePageWidgetData;
import com.priberio.snapkit.newui.model.SearchKeyModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, so anything added here
 * also hides those warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataMainDao_Impl implements DataMainDao {
  // The one converter shared by every bind routine and every row reader in this class. Whatever
  // string fromArrayList, fromWidgetArrayList and fromWidgetCustomToString produce must be
  // accepted by fromString, fromStringWidget and fromStringWidgetCustom. If the pairs drift apart,
  // rows that are already stored will no longer read back into the same objects.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  // The one database handle behind every transaction, pooled query, compiled statement and change
  // observer below. Each adapter and shared statement is built against this same instance in the
  // constructor.
  private final RoomDatabase __db;

  // Each insertion adapter pairs an INSERT OR REPLACE text with a bind routine that copies the
  // entity's getters into numbered parameters. The position of a column in the text must match the
  // index passed to bind, or values land in the wrong columns without any error.
  private final EntityInsertionAdapter<CreateIconModel> __insertionAdapterOfCreateIconModel;

  private final EntityInsertionAdapter<GalleryModel> __insertionAdapterOfGalleryModel;

  private final EntityInsertionAdapter<OpenThemeVip> __insertionAdapterOfOpenThemeVip;

  private final EntityInsertionAdapter<OpenWidgetVip> __insertionAdapterOfOpenWidgetVip;

  private final EntityInsertionAdapter<OpenWallpaperVip> __insertionAdapterOfOpenWallpaperVip;

  private final EntityInsertionAdapter<DataWidgetLocal> __insertionAdapterOfDataWidgetLocal;

  private final EntityInsertionAdapter<ChildContent> __insertionAdapterOfChildContent;

  private final EntityInsertionAdapter<HomePageWidget> __insertionAdapterOfHomePageWidget;

  private final EntityInsertionAdapter<SearchKeyModel> __insertionAdapterOfSearchKeyModel;

  // Deletes CreateIconModel rows using only the id taken from the object passed in. Every other
  // field of that object is ignored.
  private final EntityDeletionOrUpdateAdapter<CreateIconModel> __deletionAdapterOfCreateIconModel;

  // Rewrites every column of a ChildContent row, choosing the row by the id of the object passed
  // in.
  private final EntityDeletionOrUpdateAdapter<ChildContent> __updateAdapterOfChildContent;

  // A shared statement compiles its SQL once. acquire lends it out, and release takes it back.
  // Each field from here down holds fixed SQL, and only the bound values change from call to call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGallery;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWidget;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWidgets;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWidgetById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWidgetByIdWidgets;

  private final SharedSQLiteStatement __preparedStmtOfDropTableDatabase;

  private final SharedSQLiteStatement __preparedStmtOfDropDataSearch;

  // Builds every adapter and shared statement when the DAO is created. Their query texts fix the
  // parameter order that each bind routine and each DAO method must follow.
  public DataMainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreateIconModel = new EntityInsertionAdapter<CreateIconModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into SQL NULL, so 0 means "no id yet" and the
        // database fills the value in when id is the table's integer key. Any other id is written
        // as given. OR REPLACE first deletes any row that clashes on a unique key. Example:
        // inserting with id 0 adds a new row, while inserting with id 7 replaces an existing row
        // 7.
        return "INSERT OR REPLACE INTO `CreateIconModel` (`id`,`bitmap`,`name`,`pkg`,`createIcon`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateIconModel value) {
        // The id is always bound, even when it is 0, because nullif needs a value to compare
        // against 0.
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL, and the readers below check isNull before getString,
        // so the field comes back as null.
        if (value.getBitmap() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBitmap());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPkg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPkg());
        }
        // createIcon is a primitive long, so it is always bound. The readers fetch it with
        // getLong, so values outside the int range survive the round trip.
        stmt.bindLong(5, value.getCreateIcon());
      }
    };
    this.__insertionAdapterOfGalleryModel = new EntityInsertionAdapter<GalleryModel>(__db) {
      @Override
      public String createQuery() {
        // The gallery row holds a folder name and a list of icons stored as one text column.
        // isGalleryModel and deleteGallery match rows by nameFolder.
        return "INSERT OR REPLACE INTO `GalleryModel` (`id`,`nameFolder`,`listIcon`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GalleryModel value) {
        // An id of 0 becomes NULL through nullif, exactly as for icons.
        stmt.bindLong(1, value.getId());
        if (value.getNameFolder() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameFolder());
        }
        // The converter flattens listIcon to one string. If it returns null, the column is stored
        // as NULL, and on reading fromString is handed that null.
        final String _tmp = __dataTypeConverter.fromArrayList(value.getListIcon());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfOpenThemeVip = new EntityInsertionAdapter<OpenThemeVip>(__db) {
      @Override
      public String createQuery() {
        // This insert does nothing to stop two rows with the same title and themeId, because
        // REPLACE acts only on a unique-key clash. isExist and isExistLiveData look rows up by
        // that pair.
        return "INSERT OR REPLACE INTO `OpenThemeVip` (`id`,`title`,`themeId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OpenThemeVip value) {
        stmt.bindLong(1, value.getId());
        // The title and themeId columns take NULL when the getters return null. A NULL stored
        // there can never be matched by the equality lookups further down.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getThemeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThemeId());
        }
      }
    };
    this.__insertionAdapterOfOpenWidgetVip = new EntityInsertionAdapter<OpenWidgetVip>(__db) {
      @Override
      public String createQuery() {
        // isExistWidgetTheme and isExistLDWidget look these rows up by widgetId.
        return "INSERT OR REPLACE INTO `OpenWidgetVip` (`id`,`widgetId`,`typeOpen`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OpenWidgetVip value) {
        stmt.bindLong(1, value.getId());
        // A null widgetId is stored as NULL, and the lookups by widgetId can never find that row.
        if (value.getWidgetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWidgetId());
        }
        if (value.getTypeOpen() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeOpen());
        }
      }
    };
    this.__insertionAdapterOfOpenWallpaperVip = new EntityInsertionAdapter<OpenWallpaperVip>(__db) {
      @Override
      public String createQuery() {
        // isExistWallpaper and isExistLDWallpaper look these rows up by wallpaperId.
        return "INSERT OR REPLACE INTO `OpenWallpaperVip` (`id`,`wallpaperId`,`typeOpen`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OpenWallpaperVip value) {
        stmt.bindLong(1, value.getId());
        // A null wallpaperId is stored as NULL, and the wallpaperId lookups cannot match it.
        if (value.getWallpaperId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWallpaperId());
        }
        if (value.getTypeOpen() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeOpen());
        }
      }
    };
    this.__insertionAdapterOfDataWidgetLocal = new EntityInsertionAdapter<DataWidgetLocal>(__db) {
      @Override
      public String createQuery() {
        // idWidgets is the key that deleteWidget, updateWidgets and isExistWidget use to find
        // these rows. It is a separate column from id, and only id passes through nullif.
        return "INSERT OR REPLACE INTO `DataWidgetLocal` (`id`,`idWidgets`,`pathImage`,`sizeWidget`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataWidgetLocal value) {
        stmt.bindLong(1, value.getId());
        // idWidgets is a primitive and is always bound, even when it is 0. sizeWidget is a boxed
        // Integer, which is why it needs the null branch below.
        stmt.bindLong(2, value.getIdWidgets());
        if (value.getPathImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPathImage());
        }
        // A null sizeWidget is stored as NULL, and getListWidget reads it back as null rather than
        // 0.
        if (value.getSizeWidget() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSizeWidget());
        }
      }
    };
    this.__insertionAdapterOfChildContent = new EntityInsertionAdapter<ChildContent>(__db) {
      @Override
      public String createQuery() {
        // Columns 1 to 28 hold the data and id comes last as parameter 29, wrapped in nullif. The
        // bind routine below must follow this exact order. The update adapter uses the same order
        // for its first 29 parameters.
        return "INSERT OR REPLACE INTO `ChildContent` (`_id`,`downloads`,`folder`,`isFree`,`numberIcon`,`preview`,`previewIpad`,`title`,`genres`,`apps`,`url`,`wallpaper`,`wallpaperIpad`,`widgetBig`,`widgetMedium`,`widgetSmall`,`textColor`,`like_count`,`rate_count`,`rate_avg`,`listPreviewImage`,`listWallpaper`,`listWidget`,`isFreeItemCustom`,`bitmapCustom`,`folderOld`,`pathWallpaper`,`widgetCustom`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildContent value) {
        // _id is a text column, distinct from the integer id. Only id goes through nullif, and
        // only id is used in the update's WHERE clause.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getDownloads() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDownloads());
        }
        if (value.getFolder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFolder());
        }
        // isFree is a nullable Boolean stored as a three-state integer: null stays NULL, true
        // becomes 1 and false becomes 0. The readers map any non-zero value back to true.
        final Integer _tmp;
        if (value.isFree() == null) {
          _tmp = null;
        } else {
          _tmp = value.isFree() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getNumberIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNumberIcon());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPreview());
        }
        if (value.getPreviewIpad() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPreviewIpad());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        // genres, apps, listPreviewImage and listWallpaper all go through fromArrayList.
        // listWidget goes through fromWidgetArrayList, and widgetCustom through
        // fromWidgetCustomToString. Each one has a matching reader in the query methods below.
        final String _tmp_1 = __dataTypeConverter.fromArrayList(value.getGenres());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __dataTypeConverter.fromArrayList(value.getApps());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrl());
        }
        if (value.getWallpaper() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getWallpaper());
        }
        if (value.getWallpaperIpad() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getWallpaperIpad());
        }
        if (value.getWidgetBig() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getWidgetBig());
        }
        if (value.getWidgetMedium() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getWidgetMedium());
        }
        if (value.getWidgetSmall() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getWidgetSmall());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTextColor());
        }
        // like_count, rate_count and rate_avg are primitives, so they are always bound. rate_avg
        // is written as a double but read back with getFloat, so only float precision is kept. For
        // example, 4.3f widens to about 4.3000002 and reads back as 4.3f.
        stmt.bindLong(18, value.getLike_count());
        stmt.bindLong(19, value.getRate_count());
        stmt.bindDouble(20, value.getRate_avg());
        final String _tmp_3 = __dataTypeConverter.fromArrayList(value.getListPreviewImage());
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3);
        }
        final String _tmp_4 = __dataTypeConverter.fromArrayList(value.getListWallpaper());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_4);
        }
        // The widget list uses its own converter method, not fromArrayList, because its elements
        // are WidgetItem objects rather than strings.
        final String _tmp_5 = __dataTypeConverter.fromWidgetArrayList(value.getListWidget());
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_5);
        }
        // isFreeItemCustom is a primitive boolean, so unlike isFree it is always stored as 0 or 1
        // and never as NULL.
        final int _tmp_6 = value.isFreeItemCustom() ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        if (value.getBitmapCustom() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBitmapCustom());
        }
        if (value.getFolderOld() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFolderOld());
        }
        if (value.getPathWallpaper() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPathWallpaper());
        }
        // The widgetCustom object is flattened to one text column. The readers rebuild it with
        // fromStringWidgetCustom.
        final String _tmp_7 = __dataTypeConverter.fromWidgetCustomToString(value.getWidgetCustom());
        if (_tmp_7 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_7);
        }
        // The id binds last to match its place at the end of the column list. A value of 0 becomes
        // NULL through nullif.
        stmt.bindLong(29, value.getId());
      }
    };
    this.__insertionAdapterOfHomePageWidget = new EntityInsertionAdapter<HomePageWidget>(__db) {
      @Override
      public String createQuery() {
        // The 22 data columns come first and id is the 23rd parameter. listImage, listApp and
        // listImageGrid are plain strings stored as they are, with no converter.
        return "INSERT OR REPLACE INTO `HomePageWidget` (`type`,`style`,`folder`,`textColor`,`battery`,`listImage`,`currentImage`,`listApp`,`currentTime`,`bgBorder`,`bgColor`,`colorEdit`,`text`,`font`,`batteryMode`,`listImageGrid`,`timeBreakUp`,`isRandomPhoto`,`pathImage`,`idWidget`,`sizeWidget`,`typeCustom`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePageWidget value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          // type is a boxed Integer, so it is written as NULL when absent. getListWidgetHome
          // filters on typeCustom, not on this column.
          stmt.bindLong(1, value.getType());
        }
        if (value.getStyle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStyle());
        }
        if (value.getFolder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFolder());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextColor());
        }
        if (value.getBattery() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBattery());
        }
        if (value.getListImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getListImage());
        }
        // currentImage and currentTime are primitives and are always bound. The readers fetch them
        // without a null check.
        stmt.bindLong(7, value.getCurrentImage());
        if (value.getListApp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getListApp());
        }
        stmt.bindLong(9, value.getCurrentTime());
        if (value.getBgBorder() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getBgBorder());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBgColor());
        }
        if (value.getColorEdit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getColorEdit());
        }
        if (value.getText() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getText());
        }
        if (value.getFont() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFont());
        }
        // batteryMode is a primitive boolean stored as 1 or 0. The readers treat any non-zero
        // value as true.
        final int _tmp = value.getBatteryMode() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        if (value.getListImageGrid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getListImageGrid());
        }
        stmt.bindLong(17, value.getTimeBreakUp());
        // isRandomPhoto is already an int and is bound as it is, unlike batteryMode. The readers
        // return whatever integer was stored, not just 0 or 1.
        stmt.bindLong(18, value.isRandomPhoto());
        if (value.getPathImage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPathImage());
        }
        // idWidget is always bound, and 0 is stored as 0, because only id passes through nullif.
        // Lookups by idWidget 0 will therefore match such rows.
        stmt.bindLong(20, value.getIdWidget());
        if (value.getSizeWidget() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getSizeWidget());
        }
        // typeCustom is nullable. A NULL here never equals the type bound in getListWidgetHome,
        // getDataPagingWidget or dropDataWidgetCustom, so such rows never show up in those.
        if (value.getTypeCustom() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getTypeCustom());
        }
        // The id is bound last. A value of 0 becomes NULL through nullif, letting the database
        // choose the id.
        stmt.bindLong(23, value.getId());
      }
    };
    this.__insertionAdapterOfSearchKeyModel = new EntityInsertionAdapter<SearchKeyModel>(__db) {
      @Override
      public String createQuery() {
        // title is parameter 1 and id is parameter 2. Nothing in this statement compares titles,
        // so saving the same text twice with id 0 adds two rows. isExistsTitle is the lookup
        // available for checking first.
        return "INSERT OR REPLACE INTO `SearchKeyModel` (`title`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchKeyModel value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfCreateIconModel = new EntityDeletionOrUpdateAdapter<CreateIconModel>(__db) {
      @Override
      public String createQuery() {
        // The row is matched only by id, so the object passed in needs only the right id. If no
        // row has that id, nothing is deleted and handle returns 0.
        return "DELETE FROM `CreateIconModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateIconModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfChildContent = new EntityDeletionOrUpdateAdapter<ChildContent>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement with an error on a constraint clash, instead of
        // replacing rows. Parameters 1 to 29 set every column, and parameter 30 picks the row.
        return "UPDATE OR ABORT `ChildContent` SET `_id` = ?,`downloads` = ?,`folder` = ?,`isFree` = ?,`numberIcon` = ?,`preview` = ?,`previewIpad` = ?,`title` = ?,`genres` = ?,`apps` = ?,`url` = ?,`wallpaper` = ?,`wallpaperIpad` = ?,`widgetBig` = ?,`widgetMedium` = ?,`widgetSmall` = ?,`textColor` = ?,`like_count` = ?,`rate_count` = ?,`rate_avg` = ?,`listPreviewImage` = ?,`listWallpaper` = ?,`listWidget` = ?,`isFreeItemCustom` = ?,`bitmapCustom` = ?,`folderOld` = ?,`pathWallpaper` = ?,`widgetCustom` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildContent value) {
        // Binding follows the same steps as the insert adapter for parameters 1 to 28, including
        // the three-state isFree and the converter strings.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getDownloads() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDownloads());
        }
        if (value.getFolder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFolder());
        }
        final Integer _tmp;
        if (value.isFree() == null) {
          _tmp = null;
        } else {
          _tmp = value.isFree() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getNumberIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNumberIcon());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPreview());
        }
        if (value.getPreviewIpad() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPreviewIpad());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        final String _tmp_1 = __dataTypeConverter.fromArrayList(value.getGenres());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __dataTypeConverter.fromArrayList(value.getApps());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrl());
        }
        if (value.getWallpaper() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getWallpaper());
        }
        if (value.getWallpaperIpad() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getWallpaperIpad());
        }
        if (value.getWidgetBig() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getWidgetBig());
        }
        if (value.getWidgetMedium() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getWidgetMedium());
        }
        if (value.getWidgetSmall() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getWidgetSmall());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTextColor());
        }
        stmt.bindLong(18, value.getLike_count());
        stmt.bindLong(19, value.getRate_count());
        stmt.bindDouble(20, value.getRate_avg());
        final String _tmp_3 = __dataTypeConverter.fromArrayList(value.getListPreviewImage());
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3);
        }
        final String _tmp_4 = __dataTypeConverter.fromArrayList(value.getListWallpaper());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_4);
        }
        final String _tmp_5 = __dataTypeConverter.fromWidgetArrayList(value.getListWidget());
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_5);
        }
        final int _tmp_6 = value.isFreeItemCustom() ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        if (value.getBitmapCustom() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBitmapCustom());
        }
        if (value.getFolderOld() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFolderOld());
        }
        if (value.getPathWallpaper() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPathWallpaper());
        }
        final String _tmp_7 = __dataTypeConverter.fromWidgetCustomToString(value.getWidgetCustom());
        if (_tmp_7 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_7);
        }
        stmt.bindLong(29, value.getId());
        // The same id is bound to both the SET and the WHERE of id, so the row keeps its id. An
        // item whose id matches no row changes nothing, and updateTheme then returns 0. This id is
        // not passed through nullif, so an id of 0 looks for a row with id 0.
        stmt.bindLong(30, value.getId());
      }
    };
    this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are bitmap, createIcon and id, in that order. updateFavorite binds its
        // bitmap, time and id arguments to them in the same order.
        final String _query = "UPDATE CreateIconModel SET bitmap =?, createIcon = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGallery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every gallery row whose nameFolder equals the argument. A null argument matches
        // nothing, since comparing with = NULL is never true in SQL.
        final String _query = "Delete from GalleryModel where nameFolder=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWidget = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes DataWidgetLocal rows by idWidgets. Every row sharing that value is removed.
        final String _query = "Delete from DataWidgetLocal where idWidgets=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWidgets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites pathImage on every DataWidgetLocal row with the given idWidgets. The first
        // parameter is the new path and the second is the key.
        final String _query = "UPDATE DataWidgetLocal SET pathImage =? WHERE idWidgets =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWidgetById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets idWidget on the single HomePageWidget row chosen by its id. The SET parameter comes
        // first in the text.
        final String _query = "UPDATE HomePageWidget SET idWidget =? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWidgetByIdWidgets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every HomePageWidget row carrying the given idWidget, which may be more than one
        // row.
        final String _query = "Delete from HomePageWidget where idWidget=?";
        return _query;
      }
    };
    this.__preparedStmtOfDropTableDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every DataWidgetLocal row. The table and its columns stay in place.
        final String _query = "DELETE FROM DataWidgetLocal";
        return _query;
      }
    };
    this.__preparedStmtOfDropDataSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every saved search key. The table itself stays in place.
        final String _query = "DELETE FROM SearchKeyModel";
        return _query;
      }
    };
  }

  // Inserts or replaces one icon in its own transaction and returns the row id that
  // insertAndReturnId reports. If the insert throws, setTransactionSuccessful is skipped and
  // endTransaction rolls the change back.
  @Override
  public long insertAll(final CreateIconModel item) {
    // Room's check that this blocking call is not made inside a suspending transaction. Every
    // blocking method in this class runs it before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCreateIconModel.insertAndReturnId(item);
      // The insert commits only because it is marked successful before endTransaction. The return
      // inside try still runs the finally block first.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction steps as insertAll, but it uses insert, which returns nothing, so callers get
  // no row id from it.
  @Override
  public void insertGalley(final GalleryModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGalleryModel.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id of the stored unlock record. isExist later finds the record by its title
  // and themeId, not by this id.
  @Override
  public long insertUnLockTheme(final OpenThemeVip item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOpenThemeVip.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id. isExistWidgetTheme and isExistLDWidget look the record up by widgetId.
  @Override
  public long insertUnLockWidget(final OpenWidgetVip item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOpenWidgetVip.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id. isExistWallpaper and isExistLDWallpaper look the record up by wallpaperId.
  @Override
  public long insertUnLockWallpaper(final OpenWallpaperVip item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOpenWallpaperVip.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // This overload is for DataWidgetLocal rows and returns no id. The ChildContent overload below
  // returns one.
  @Override
  public void insertTheme(final DataWidgetLocal item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataWidgetLocal.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id of the stored theme. isExistsThemeCustom and dropDataThemeCustom take that
  // integer id, not the _id text.
  @Override
  public long insertTheme(final ChildContent item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfChildContent.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id of the stored widget. updateWidgetById takes this value as idDB to attach
  // an idWidget later.
  @Override
  public long insertWidget(final HomePageWidget item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfHomePageWidget.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // With id 0, each call adds a row. getAllDataSearch shows only the six with the highest ids, and
  // dropDataSearch clears them all.
  @Override
  public long insertDataSearch(final SearchKeyModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSearchKeyModel.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // _total starts at 0 and adds the number of rows handle removed whose id matched the item. The
  // count is returned only after the transaction is marked successful.
  @Override
  public int deleteIcon(final CreateIconModel item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfCreateIconModel.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the update changed. It is 0 when no row has the item's id, and no
  // new row is inserted in that case.
  @Override
  public int updateTheme(final ChildContent item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfChildContent.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the values outside the transaction, runs the update inside it, and returns the number of
  // rows changed. Example: updateFavorite(5, s, t) sets bitmap to s and createIcon to t on the row
  // with id 5, and returns 1 if that row exists.
  @Override
  public int updateFavorite(final int id, final String bitmap, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavorite.acquire();
    int _argIndex = 1;
    // A null bitmap is written as SQL NULL, which the readers give back as null.
    if (bitmap == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bitmap);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count comes from the rows the WHERE clause matched, not from rows whose values
      // actually differ.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, so it goes back to the pool even when
      // the update threw.
      __preparedStmtOfUpdateFavorite.release(_stmt);
    }
  }

  // Returns how many gallery rows were removed for that folder name: 0 if none matched, and 0 for
  // a null name.
  @Override
  public int deleteGallery(final String item) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGallery.acquire();
    int _argIndex = 1;
    if (item == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, item);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGallery.release(_stmt);
    }
  }

  // Acts on DataWidgetLocal rows, matched by idWidgets. The count from executeUpdateDelete is
  // thrown away, so callers cannot tell whether anything was removed.
  @Override
  public void deleteWidget(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWidget.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWidget.release(_stmt);
    }
  }

  // pathImage binds as parameter 1 and id as parameter 2, because SET comes before WHERE. The id
  // argument is compared with idWidgets, not with the id column.
  @Override
  public void updateWidgets(final int id, final String pathImage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWidgets.acquire();
    int _argIndex = 1;
    if (pathImage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pathImage);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWidgets.release(_stmt);
    }
  }

  // idWidget binds first and idDB second, because the SET placeholder comes before the WHERE one.
  // Swapping them would write the row id into idWidget. Returns the rows changed, which is 0 when
  // no row has idDB as its id.
  @Override
  public int updateWidgetById(final int idDB, final int idWidget) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWidgetById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idWidget);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idDB);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWidgetById.release(_stmt);
    }
  }

  // Every HomePageWidget row with this idWidget is deleted in one transaction. No count is
  // returned.
  @Override
  public void deleteWidgetByIdWidgets(final int idWidgets) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWidgetByIdWidgets.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idWidgets);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWidgetByIdWidgets.release(_stmt);
    }
  }

  // Takes no parameters, so the statement is acquired and run straight away. All DataWidgetLocal
  // rows go, which also makes checkDataWidgetLocal return false afterwards.
  @Override
  public void dropTableDatabase() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTableDatabase.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropTableDatabase.release(_stmt);
    }
  }

  // Removes every search key, so the next getAllDataSearch emission is an empty list.
  @Override
  public void dropDataSearch() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropDataSearch.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropDataSearch.release(_stmt);
    }
  }

  // Returns a factory instead of rows. Each data source it builds pages through the query by
  // adding LIMIT and OFFSET, and is invalidated when CreateIconModel changes. A fresh source is
  // then built from the same statement.
  @Override
  public DataSource.Factory<Integer, CreateIconModel> getAllData() {
    final String _sql = "SELECT * FROM CreateIconModel ORDER BY id desc";
    // Acquired once and shared by every data source this factory creates. Because later pages
    // still need it, it is not released in this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CreateIconModel>() {
      @Override
      public LimitOffsetDataSource<CreateIconModel> create() {
        // The table name passed last is what the source watches for invalidation. The false means
        // page loads do not run inside a transaction.
        return new LimitOffsetDataSource<CreateIconModel>(__db, _statement, false, true, "CreateIconModel") {
          @Override
          protected List<CreateIconModel> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page rather than once per row. A
            // missing column throws here instead of reading the wrong value.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfBitmap = CursorUtil.getColumnIndexOrThrow(cursor, "bitmap");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPkg = CursorUtil.getColumnIndexOrThrow(cursor, "pkg");
            final int _cursorIndexOfCreateIcon = CursorUtil.getColumnIndexOrThrow(cursor, "createIcon");
            // The list is sized to the page's row count, so it does not need to grow while it
            // fills.
            final List<CreateIconModel> _result = new ArrayList<CreateIconModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CreateIconModel _item;
              final int _tmpId;
              // id and createIcon are read without a null check, because CreateIconModel takes
              // them as primitives.
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpBitmap;
              if (cursor.isNull(_cursorIndexOfBitmap)) {
                _tmpBitmap = null;
              } else {
                _tmpBitmap = cursor.getString(_cursorIndexOfBitmap);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpPkg;
              if (cursor.isNull(_cursorIndexOfPkg)) {
                _tmpPkg = null;
              } else {
                _tmpPkg = cursor.getString(_cursorIndexOfPkg);
              }
              final long _tmpCreateIcon;
              _tmpCreateIcon = cursor.getLong(_cursorIndexOfCreateIcon);
              // Arguments follow CreateIconModel's constructor order: id, bitmap, name, pkg,
              // createIcon.
              _item = new CreateIconModel(_tmpId,_tmpBitmap,_tmpName,_tmpPkg,_tmpCreateIcon);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // EXISTS returns a single row holding 0 or 1, which becomes the boolean. The else branch gives
  // false if no row comes back. A null nameFolder binds NULL and always yields false.
  @Override
  public boolean isGalleryModel(final String nameFolder) {
    final String _sql = "SELECT EXISTS(SELECT * FROM GalleryModel WHERE nameFolder =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nameFolder == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameFolder);
    }
    // The check runs after binding but before the query, the same order used by every one-shot
    // read here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Only column 0 is read, since the EXISTS query has just that one column.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released whether or not reading threw. The
      // statement must not be used again after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow that runs the query when it is collected and again each time GalleryModel
  // changes. Each emission is a new list of every folder, highest id first.
  @Override
  public Flow<List<GalleryModel>> getGalleryModel() {
    final String _sql = "SELECT * FROM GalleryModel ORDER BY id desc";
    // Acquired once and reused on every rerun of the Callable, so it cannot be released after the
    // first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false means each rerun happens outside a transaction. The table array lists the only
    // table whose changes trigger a rerun.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"GalleryModel"}, new Callable<List<GalleryModel>>() {
      @Override
      public List<GalleryModel> call() throws Exception {
        // Each rerun opens and closes its own cursor, while the statement holding the query stays
        // the same.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNameFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFolder");
          final int _cursorIndexOfListIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "listIcon");
          final List<GalleryModel> _result = new ArrayList<GalleryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GalleryModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNameFolder;
            if (_cursor.isNull(_cursorIndexOfNameFolder)) {
              _tmpNameFolder = null;
            } else {
              _tmpNameFolder = _cursor.getString(_cursorIndexOfNameFolder);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListIcon)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListIcon);
            }
            final List<String> _tmpListIcon;
            // listIcon goes back through fromString, the reader that pairs with fromArrayList in
            // the insert adapter. A NULL column hands null to the converter.
            _tmpListIcon = __dataTypeConverter.fromString(_tmp);
            _item = new GalleryModel(_tmpId,_tmpNameFolder,_tmpListIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is tied to the Callable being garbage collected, once no further reruns can use
      // the statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // True only when a single row matches both title and themeId. A null for either argument binds
  // NULL and makes the answer false.
  @Override
  public boolean isExist(final String title, final String themeId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM OpenThemeVip WHERE title = ? and themeId =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (themeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, themeId);
    }
    // The check comes after both values are bound and just before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same test as isExist, but wrapped in LiveData that queries again when OpenThemeVip changes.
  // The arguments are bound once here and reused for every new query.
  @Override
  public LiveData<Boolean> isExistLiveData(final String title, final String themeId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM OpenThemeVip WHERE title = ? and themeId =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (themeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, themeId);
    }
    // The false runs each new query outside a transaction. Only changes to OpenThemeVip trigger
    // one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"OpenThemeVip"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The result is a boxed Boolean. 0 maps to false, any other value to true, and a NULL
          // value or an empty cursor to null, so observers may receive null.
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is given back only when the Callable is garbage collected, because the
      // LiveData may query again at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks in OpenWidgetVip, comparing the themeId argument with the widgetId column. A null
  // argument yields false.
  @Override
  public boolean isExistWidgetTheme(final String themeId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM OpenWidgetVip WHERE  widgetId =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (themeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, themeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of isExistWidgetTheme. It queries again on changes to OpenWidgetVip, with the
  // widgetId bound once at creation.
  @Override
  public LiveData<Boolean> isExistLDWidget(final String themeId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM OpenWidgetVip WHERE widgetId =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (themeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, themeId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"OpenWidgetVip"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // 0 or 1 from EXISTS becomes false or true. A NULL or missing row becomes null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks in OpenWallpaperVip, comparing the argument with wallpaperId. A null argument yields
  // false.
  @Override
  public boolean isExistWallpaper(final String themeId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM OpenWallpaperVip WHERE  wallpaperId =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (themeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, themeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of isExistWallpaper. It queries again when OpenWallpaperVip changes, using the
  // value bound here.
  @Override
  public LiveData<Boolean> isExistLDWallpaper(final String themeId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM OpenWallpaperVip WHERE wallpaperId =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (themeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, themeId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"OpenWallpaperVip"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads every DataWidgetLocal row into a list on the calling thread, highest id first. An empty
  // table gives an empty list, not null.
  @Override
  public List<DataWidgetLocal> getListWidget() {
    final String _sql = "SELECT * FROM DataWidgetLocal ORDER BY id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdWidgets = CursorUtil.getColumnIndexOrThrow(_cursor, "idWidgets");
      final int _cursorIndexOfPathImage = CursorUtil.getColumnIndexOrThrow(_cursor, "pathImage");
      final int _cursorIndexOfSizeWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeWidget");
      // Capacity is the cursor's row count, so the list holds every row without growing.
      final List<DataWidgetLocal> _result = new ArrayList<DataWidgetLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataWidgetLocal _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdWidgets;
        _tmpIdWidgets = _cursor.getInt(_cursorIndexOfIdWidgets);
        final String _tmpPathImage;
        if (_cursor.isNull(_cursorIndexOfPathImage)) {
          _tmpPathImage = null;
        } else {
          _tmpPathImage = _cursor.getString(_cursorIndexOfPathImage);
        }
        // sizeWidget keeps NULL as null. id and idWidgets are read as primitives with no null
        // check.
        final Integer _tmpSizeWidget;
        if (_cursor.isNull(_cursorIndexOfSizeWidget)) {
          _tmpSizeWidget = null;
        } else {
          _tmpSizeWidget = _cursor.getInt(_cursorIndexOfSizeWidget);
        }
        // Arguments go in DataWidgetLocal's constructor order: id, idWidgets, pathImage,
        // sizeWidget.
        _item = new DataWidgetLocal(_tmpId,_tmpIdWidgets,_tmpPathImage,_tmpSizeWidget);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Checks the idWidgets column of DataWidgetLocal, not id, so it pairs with deleteWidget and
  // updateWidgets, which use the same key.
  @Override
  public boolean isExistWidget(final int id) {
    final String _sql = "SELECT EXISTS(SELECT * FROM DataWidgetLocal WHERE idWidgets =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every HomePageWidget row, highest id first. The same row mapping appears in
  // getWidgetByIdWidget, getListWidgetNewBySize, getListWidgetHome, getDataPagingWidget and
  // getWidgetNewInsert, so a column change must be made in all six.
  @Override
  public List<HomePageWidget> getListWidgetNew() {
    final String _sql = "SELECT * FROM HomePageWidget ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by name, so the column order of SELECT * does not matter. A renamed or
      // missing column throws here.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfListImage = CursorUtil.getColumnIndexOrThrow(_cursor, "listImage");
      final int _cursorIndexOfCurrentImage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentImage");
      final int _cursorIndexOfListApp = CursorUtil.getColumnIndexOrThrow(_cursor, "listApp");
      final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
      final int _cursorIndexOfBgBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "bgBorder");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfColorEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "colorEdit");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final int _cursorIndexOfBatteryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryMode");
      final int _cursorIndexOfListImageGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "listImageGrid");
      final int _cursorIndexOfTimeBreakUp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBreakUp");
      final int _cursorIndexOfIsRandomPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isRandomPhoto");
      final int _cursorIndexOfPathImage = CursorUtil.getColumnIndexOrThrow(_cursor, "pathImage");
      final int _cursorIndexOfIdWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "idWidget");
      final int _cursorIndexOfSizeWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeWidget");
      final int _cursorIndexOfTypeCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCustom");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<HomePageWidget> _result = new ArrayList<HomePageWidget>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HomePageWidget _item;
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final Integer _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
        }
        final String _tmpFolder;
        if (_cursor.isNull(_cursorIndexOfFolder)) {
          _tmpFolder = null;
        } else {
          _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
        }
        final String _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        }
        final Integer _tmpBattery;
        if (_cursor.isNull(_cursorIndexOfBattery)) {
          _tmpBattery = null;
        } else {
          _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        }
        final String _tmpListImage;
        if (_cursor.isNull(_cursorIndexOfListImage)) {
          _tmpListImage = null;
        } else {
          _tmpListImage = _cursor.getString(_cursorIndexOfListImage);
        }
        // currentImage, currentTime, timeBreakUp, isRandomPhoto and idWidget are read as
        // primitives with no NULL check, matching the primitive values the insert adapter always
        // binds.
        final int _tmpCurrentImage;
        _tmpCurrentImage = _cursor.getInt(_cursorIndexOfCurrentImage);
        final String _tmpListApp;
        if (_cursor.isNull(_cursorIndexOfListApp)) {
          _tmpListApp = null;
        } else {
          _tmpListApp = _cursor.getString(_cursorIndexOfListApp);
        }
        final long _tmpCurrentTime;
        _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
        final Integer _tmpBgBorder;
        if (_cursor.isNull(_cursorIndexOfBgBorder)) {
          _tmpBgBorder = null;
        } else {
          _tmpBgBorder = _cursor.getInt(_cursorIndexOfBgBorder);
        }
        final Integer _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getInt(_cursorIndexOfBgColor);
        }
        final String _tmpColorEdit;
        if (_cursor.isNull(_cursorIndexOfColorEdit)) {
          _tmpColorEdit = null;
        } else {
          _tmpColorEdit = _cursor.getString(_cursorIndexOfColorEdit);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final Integer _tmpFont;
        if (_cursor.isNull(_cursorIndexOfFont)) {
          _tmpFont = null;
        } else {
          _tmpFont = _cursor.getInt(_cursorIndexOfFont);
        }
        // batteryMode comes back true for any non-zero stored value, matching the 1 or 0 the
        // insert adapter writes.
        final boolean _tmpBatteryMode;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBatteryMode);
        _tmpBatteryMode = _tmp != 0;
        final String _tmpListImageGrid;
        if (_cursor.isNull(_cursorIndexOfListImageGrid)) {
          _tmpListImageGrid = null;
        } else {
          _tmpListImageGrid = _cursor.getString(_cursorIndexOfListImageGrid);
        }
        final long _tmpTimeBreakUp;
        _tmpTimeBreakUp = _cursor.getLong(_cursorIndexOfTimeBreakUp);
        final int _tmpIsRandomPhoto;
        _tmpIsRandomPhoto = _cursor.getInt(_cursorIndexOfIsRandomPhoto);
        final String _tmpPathImage;
        if (_cursor.isNull(_cursorIndexOfPathImage)) {
          _tmpPathImage = null;
        } else {
          _tmpPathImage = _cursor.getString(_cursorIndexOfPathImage);
        }
        final int _tmpIdWidget;
        _tmpIdWidget = _cursor.getInt(_cursorIndexOfIdWidget);
        final Integer _tmpSizeWidget;
        if (_cursor.isNull(_cursorIndexOfSizeWidget)) {
          _tmpSizeWidget = null;
        } else {
          _tmpSizeWidget = _cursor.getInt(_cursorIndexOfSizeWidget);
        }
        final Integer _tmpTypeCustom;
        if (_cursor.isNull(_cursorIndexOfTypeCustom)) {
          _tmpTypeCustom = null;
        } else {
          _tmpTypeCustom = _cursor.getInt(_cursorIndexOfTypeCustom);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Arguments follow HomePageWidget's constructor order, with id last, the same order as the
        // insert's column list.
        _item = new HomePageWidget(_tmpType,_tmpStyle,_tmpFolder,_tmpTextColor,_tmpBattery,_tmpListImage,_tmpCurrentImage,_tmpListApp,_tmpCurrentTime,_tmpBgBorder,_tmpBgColor,_tmpColorEdit,_tmpText,_tmpFont,_tmpBatteryMode,_tmpListImageGrid,_tmpTimeBreakUp,_tmpIsRandomPhoto,_tmpPathImage,_tmpIdWidget,_tmpSizeWidget,_tmpTypeCustom,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first matching row, or null when none matches. With no ORDER BY, SQLite decides
  // which of several rows sharing an idWidget comes first.
  @Override
  public HomePageWidget getWidgetByIdWidget(final int idWidget) {
    final String _sql = "SELECT * FROM HomePageWidget WHERE idWidget =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A primitive int is always bound. Rows stored with idWidget 0 match a call with 0.
    _statement.bindLong(_argIndex, idWidget);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfListImage = CursorUtil.getColumnIndexOrThrow(_cursor, "listImage");
      final int _cursorIndexOfCurrentImage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentImage");
      final int _cursorIndexOfListApp = CursorUtil.getColumnIndexOrThrow(_cursor, "listApp");
      final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
      final int _cursorIndexOfBgBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "bgBorder");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfColorEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "colorEdit");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final int _cursorIndexOfBatteryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryMode");
      final int _cursorIndexOfListImageGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "listImageGrid");
      final int _cursorIndexOfTimeBreakUp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBreakUp");
      final int _cursorIndexOfIsRandomPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isRandomPhoto");
      final int _cursorIndexOfPathImage = CursorUtil.getColumnIndexOrThrow(_cursor, "pathImage");
      final int _cursorIndexOfIdWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "idWidget");
      final int _cursorIndexOfSizeWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeWidget");
      final int _cursorIndexOfTypeCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCustom");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final HomePageWidget _result;
      // Only the first row is read, and any further matches are ignored. Every column is converted
      // exactly as in the list readers.
      if(_cursor.moveToFirst()) {
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final Integer _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
        }
        final String _tmpFolder;
        if (_cursor.isNull(_cursorIndexOfFolder)) {
          _tmpFolder = null;
        } else {
          _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
        }
        final String _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        }
        final Integer _tmpBattery;
        if (_cursor.isNull(_cursorIndexOfBattery)) {
          _tmpBattery = null;
        } else {
          _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        }
        final String _tmpListImage;
        if (_cursor.isNull(_cursorIndexOfListImage)) {
          _tmpListImage = null;
        } else {
          _tmpListImage = _cursor.getString(_cursorIndexOfListImage);
        }
        final int _tmpCurrentImage;
        _tmpCurrentImage = _cursor.getInt(_cursorIndexOfCurrentImage);
        final String _tmpListApp;
        if (_cursor.isNull(_cursorIndexOfListApp)) {
          _tmpListApp = null;
        } else {
          _tmpListApp = _cursor.getString(_cursorIndexOfListApp);
        }
        final long _tmpCurrentTime;
        _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
        final Integer _tmpBgBorder;
        if (_cursor.isNull(_cursorIndexOfBgBorder)) {
          _tmpBgBorder = null;
        } else {
          _tmpBgBorder = _cursor.getInt(_cursorIndexOfBgBorder);
        }
        final Integer _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getInt(_cursorIndexOfBgColor);
        }
        final String _tmpColorEdit;
        if (_cursor.isNull(_cursorIndexOfColorEdit)) {
          _tmpColorEdit = null;
        } else {
          _tmpColorEdit = _cursor.getString(_cursorIndexOfColorEdit);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final Integer _tmpFont;
        if (_cursor.isNull(_cursorIndexOfFont)) {
          _tmpFont = null;
        } else {
          _tmpFont = _cursor.getInt(_cursorIndexOfFont);
        }
        final boolean _tmpBatteryMode;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBatteryMode);
        _tmpBatteryMode = _tmp != 0;
        final String _tmpListImageGrid;
        if (_cursor.isNull(_cursorIndexOfListImageGrid)) {
          _tmpListImageGrid = null;
        } else {
          _tmpListImageGrid = _cursor.getString(_cursorIndexOfListImageGrid);
        }
        final long _tmpTimeBreakUp;
        _tmpTimeBreakUp = _cursor.getLong(_cursorIndexOfTimeBreakUp);
        final int _tmpIsRandomPhoto;
        _tmpIsRandomPhoto = _cursor.getInt(_cursorIndexOfIsRandomPhoto);
        final String _tmpPathImage;
        if (_cursor.isNull(_cursorIndexOfPathImage)) {
          _tmpPathImage = null;
        } else {
          _tmpPathImage = _cursor.getString(_cursorIndexOfPathImage);
        }
        final int _tmpIdWidget;
        _tmpIdWidget = _cursor.getInt(_cursorIndexOfIdWidget);
        final Integer _tmpSizeWidget;
        if (_cursor.isNull(_cursorIndexOfSizeWidget)) {
          _tmpSizeWidget = null;
        } else {
          _tmpSizeWidget = _cursor.getInt(_cursorIndexOfSizeWidget);
        }
        final Integer _tmpTypeCustom;
        if (_cursor.isNull(_cursorIndexOfTypeCustom)) {
          _tmpTypeCustom = null;
        } else {
          _tmpTypeCustom = _cursor.getInt(_cursorIndexOfTypeCustom);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new HomePageWidget(_tmpType,_tmpStyle,_tmpFolder,_tmpTextColor,_tmpBattery,_tmpListImage,_tmpCurrentImage,_tmpListApp,_tmpCurrentTime,_tmpBgBorder,_tmpBgColor,_tmpColorEdit,_tmpText,_tmpFont,_tmpBatteryMode,_tmpListImageGrid,_tmpTimeBreakUp,_tmpIsRandomPhoto,_tmpPathImage,_tmpIdWidget,_tmpSizeWidget,_tmpTypeCustom,_tmpId);
      } else {
        // An empty result gives null rather than an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every widget of the given size, highest id first. Rows whose sizeWidget is NULL never
  // equal the bound int, so they never appear here.
  @Override
  public List<HomePageWidget> getListWidgetNewBySize(final int sizeWidget) {
    final String _sql = "SELECT * FROM HomePageWidget WHERE sizeWidget =? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sizeWidget);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfListImage = CursorUtil.getColumnIndexOrThrow(_cursor, "listImage");
      final int _cursorIndexOfCurrentImage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentImage");
      final int _cursorIndexOfListApp = CursorUtil.getColumnIndexOrThrow(_cursor, "listApp");
      final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
      final int _cursorIndexOfBgBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "bgBorder");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfColorEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "colorEdit");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final int _cursorIndexOfBatteryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryMode");
      final int _cursorIndexOfListImageGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "listImageGrid");
      final int _cursorIndexOfTimeBreakUp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBreakUp");
      final int _cursorIndexOfIsRandomPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isRandomPhoto");
      final int _cursorIndexOfPathImage = CursorUtil.getColumnIndexOrThrow(_cursor, "pathImage");
      final int _cursorIndexOfIdWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "idWidget");
      final int _cursorIndexOfSizeWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeWidget");
      final int _cursorIndexOfTypeCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCustom");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // An empty result gives an empty list, never null.
      final List<HomePageWidget> _result = new ArrayList<HomePageWidget>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HomePageWidget _item;
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final Integer _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
        }
        final String _tmpFolder;
        if (_cursor.isNull(_cursorIndexOfFolder)) {
          _tmpFolder = null;
        } else {
          _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
        }
        final String _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        }
        final Integer _tmpBattery;
        if (_cursor.isNull(_cursorIndexOfBattery)) {
          _tmpBattery = null;
        } else {
          _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        }
        final String _tmpListImage;
        if (_cursor.isNull(_cursorIndexOfListImage)) {
          _tmpListImage = null;
        } else {
          _tmpListImage = _cursor.getString(_cursorIndexOfListImage);
        }
        final int _tmpCurrentImage;
        _tmpCurrentImage = _cursor.getInt(_cursorIndexOfCurrentImage);
        final String _tmpListApp;
        if (_cursor.isNull(_cursorIndexOfListApp)) {
          _tmpListApp = null;
        } else {
          _tmpListApp = _cursor.getString(_cursorIndexOfListApp);
        }
        final long _tmpCurrentTime;
        _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
        final Integer _tmpBgBorder;
        if (_cursor.isNull(_cursorIndexOfBgBorder)) {
          _tmpBgBorder = null;
        } else {
          _tmpBgBorder = _cursor.getInt(_cursorIndexOfBgBorder);
        }
        final Integer _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getInt(_cursorIndexOfBgColor);
        }
        final String _tmpColorEdit;
        if (_cursor.isNull(_cursorIndexOfColorEdit)) {
          _tmpColorEdit = null;
        } else {
          _tmpColorEdit = _cursor.getString(_cursorIndexOfColorEdit);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final Integer _tmpFont;
        if (_cursor.isNull(_cursorIndexOfFont)) {
          _tmpFont = null;
        } else {
          _tmpFont = _cursor.getInt(_cursorIndexOfFont);
        }
        final boolean _tmpBatteryMode;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBatteryMode);
        _tmpBatteryMode = _tmp != 0;
        final String _tmpListImageGrid;
        if (_cursor.isNull(_cursorIndexOfListImageGrid)) {
          _tmpListImageGrid = null;
        } else {
          _tmpListImageGrid = _cursor.getString(_cursorIndexOfListImageGrid);
        }
        final long _tmpTimeBreakUp;
        _tmpTimeBreakUp = _cursor.getLong(_cursorIndexOfTimeBreakUp);
        final int _tmpIsRandomPhoto;
        _tmpIsRandomPhoto = _cursor.getInt(_cursorIndexOfIsRandomPhoto);
        final String _tmpPathImage;
        if (_cursor.isNull(_cursorIndexOfPathImage)) {
          _tmpPathImage = null;
        } else {
          _tmpPathImage = _cursor.getString(_cursorIndexOfPathImage);
        }
        final int _tmpIdWidget;
        _tmpIdWidget = _cursor.getInt(_cursorIndexOfIdWidget);
        final Integer _tmpSizeWidget;
        if (_cursor.isNull(_cursorIndexOfSizeWidget)) {
          _tmpSizeWidget = null;
        } else {
          _tmpSizeWidget = _cursor.getInt(_cursorIndexOfSizeWidget);
        }
        final Integer _tmpTypeCustom;
        if (_cursor.isNull(_cursorIndexOfTypeCustom)) {
          _tmpTypeCustom = null;
        } else {
          _tmpTypeCustom = _cursor.getInt(_cursorIndexOfTypeCustom);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new HomePageWidget(_tmpType,_tmpStyle,_tmpFolder,_tmpTextColor,_tmpBattery,_tmpListImage,_tmpCurrentImage,_tmpListApp,_tmpCurrentTime,_tmpBgBorder,_tmpBgColor,_tmpColorEdit,_tmpText,_tmpFont,_tmpBatteryMode,_tmpListImageGrid,_tmpTimeBreakUp,_tmpIsRandomPhoto,_tmpPathImage,_tmpIdWidget,_tmpSizeWidget,_tmpTypeCustom,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Checks for a HomePageWidget row with this id. It pairs with updateWidgetById, which chooses
  // its row the same way.
  @Override
  public boolean isExistWidgetById(final int id) {
    final String _sql = "SELECT EXISTS(SELECT * FROM HomePageWidget WHERE id =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Checks for a HomePageWidget row with this idWidget, the same key used by getWidgetByIdWidget
  // and deleteWidgetByIdWidgets.
  @Override
  public boolean isExistWidgetByIdWidget(final int idWidget) {
    final String _sql = "SELECT EXISTS(SELECT * FROM HomePageWidget WHERE idWidget =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idWidget);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Exact text match on pathImage. A null argument binds NULL and yields false.
  @Override
  public boolean isExistWidgetByPathImage(final String pathImage) {
    final String _sql = "SELECT EXISTS(SELECT * FROM HomePageWidget WHERE pathImage =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pathImage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pathImage);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // True when DataWidgetLocal holds at least one row. The inner ORDER BY does not change the
  // outcome, which depends only on whether any row exists.
  @Override
  public boolean checkDataWidgetLocal() {
    final String _sql = "SELECT EXISTS (SELECT* FROM DataWidgetLocal ORDER BY id DESC)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits up to the six search keys with the highest ids, and emits again each time SearchKeyModel
  // changes. Example: with ids 1 to 10 stored, it emits 10, 9, 8, 7, 6 and 5. With fewer than six
  // rows, it emits all of them.
  @Override
  public Flow<List<SearchKeyModel>> getAllDataSearch() {
    final String _sql = "SELECT * FROM SearchKeyModel ORDER BY id desc LIMIT 6";
    // No parameters are needed, since the limit is fixed in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SearchKeyModel"}, new Callable<List<SearchKeyModel>>() {
      @Override
      public List<SearchKeyModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<SearchKeyModel> _result = new ArrayList<SearchKeyModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchKeyModel _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // SearchKeyModel's constructor takes title then id, the same order as the insert's
            // columns.
            _item = new SearchKeyModel(_tmpTitle,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Exact match on title in SearchKeyModel. A null title yields false. Callers can use this before
  // insertDataSearch, since that insert itself never compares titles.
  @Override
  public boolean isExistsTitle(final String title) {
    final String _sql = "Select exists (Select * from SearchKeyModel where title =? )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Checks the integer id of ChildContent, not the _id text, which is the same id that insertTheme
  // returns.
  @Override
  public boolean isExistsThemeCustom(final int id) {
    final String _sql = "Select exists (Select * from ChildContent where id =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the six ChildContent rows with the highest ids, and emits again on any ChildContent
  // change. The row mapping matches the one in getDataPagingTheme, so the two must change
  // together.
  @Override
  public Flow<List<ChildContent>> getDataChildContentHome() {
    final String _sql = "SELECT * FROM ChildContent ORDER BY id desc LIMIT 6 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChildContent"}, new Callable<List<ChildContent>>() {
      @Override
      public List<ChildContent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Twenty-nine column indexes are looked up once per run, and any one missing throws
          // before rows are read.
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          final int _cursorIndexOfNumberIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "numberIcon");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfPreviewIpad = CursorUtil.getColumnIndexOrThrow(_cursor, "previewIpad");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfApps = CursorUtil.getColumnIndexOrThrow(_cursor, "apps");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper");
          final int _cursorIndexOfWallpaperIpad = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperIpad");
          final int _cursorIndexOfWidgetBig = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetBig");
          final int _cursorIndexOfWidgetMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetMedium");
          final int _cursorIndexOfWidgetSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetSmall");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
          final int _cursorIndexOfRateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_count");
          final int _cursorIndexOfRateAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_avg");
          final int _cursorIndexOfListPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "listPreviewImage");
          final int _cursorIndexOfListWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "listWallpaper");
          final int _cursorIndexOfListWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "listWidget");
          final int _cursorIndexOfIsFreeItemCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeItemCustom");
          final int _cursorIndexOfBitmapCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmapCustom");
          final int _cursorIndexOfFolderOld = CursorUtil.getColumnIndexOrThrow(_cursor, "folderOld");
          final int _cursorIndexOfPathWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "pathWallpaper");
          final int _cursorIndexOfWidgetCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetCustom");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ChildContent> _result = new ArrayList<ChildContent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChildContent _item;
            // The local is named with two underscores because the column itself is called _id.
            final String __id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              __id = null;
            } else {
              __id = _cursor.getString(_cursorIndexOf_id);
            }
            final Integer _tmpDownloads;
            if (_cursor.isNull(_cursorIndexOfDownloads)) {
              _tmpDownloads = null;
            } else {
              _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
            }
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            }
            // NULL gives a null Boolean, so consumers of isFree must handle null as well as true
            // and false.
            final Boolean _tmpIsFree;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFree)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            }
            if (_tmp == null) {
              _tmpIsFree = null;
            } else {
              _tmpIsFree = _tmp != 0;
            }
            final Integer _tmpNumberIcon;
            if (_cursor.isNull(_cursorIndexOfNumberIcon)) {
              _tmpNumberIcon = null;
            } else {
              _tmpNumberIcon = _cursor.getInt(_cursorIndexOfNumberIcon);
            }
            final Integer _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getInt(_cursorIndexOfPreview);
            }
            final Integer _tmpPreviewIpad;
            if (_cursor.isNull(_cursorIndexOfPreviewIpad)) {
              _tmpPreviewIpad = null;
            } else {
              _tmpPreviewIpad = _cursor.getInt(_cursorIndexOfPreviewIpad);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
            }
            final List<String> _tmpGenres;
            // Each list column goes to the converter's reader even when it is NULL. What
            // fromString returns for null decides whether callers see null or an empty list.
            _tmpGenres = __dataTypeConverter.fromString(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfApps)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfApps);
            }
            final List<String> _tmpApps;
            _tmpApps = __dataTypeConverter.fromString(_tmp_2);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Integer _tmpWallpaper;
            if (_cursor.isNull(_cursorIndexOfWallpaper)) {
              _tmpWallpaper = null;
            } else {
              _tmpWallpaper = _cursor.getInt(_cursorIndexOfWallpaper);
            }
            final Integer _tmpWallpaperIpad;
            if (_cursor.isNull(_cursorIndexOfWallpaperIpad)) {
              _tmpWallpaperIpad = null;
            } else {
              _tmpWallpaperIpad = _cursor.getInt(_cursorIndexOfWallpaperIpad);
            }
            final Integer _tmpWidgetBig;
            if (_cursor.isNull(_cursorIndexOfWidgetBig)) {
              _tmpWidgetBig = null;
            } else {
              _tmpWidgetBig = _cursor.getInt(_cursorIndexOfWidgetBig);
            }
            final Integer _tmpWidgetMedium;
            if (_cursor.isNull(_cursorIndexOfWidgetMedium)) {
              _tmpWidgetMedium = null;
            } else {
              _tmpWidgetMedium = _cursor.getInt(_cursorIndexOfWidgetMedium);
            }
            final Integer _tmpWidgetSmall;
            if (_cursor.isNull(_cursorIndexOfWidgetSmall)) {
              _tmpWidgetSmall = null;
            } else {
              _tmpWidgetSmall = _cursor.getInt(_cursorIndexOfWidgetSmall);
            }
            final String _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            }
            // like_count and rate_count are read as ints with no NULL check, since the entity
            // takes primitives.
            final int _tmpLike_count;
            _tmpLike_count = _cursor.getInt(_cursorIndexOfLikeCount);
            final int _tmpRate_count;
            _tmpRate_count = _cursor.getInt(_cursorIndexOfRateCount);
            final float _tmpRate_avg;
            // Read as a float although it was bound with bindDouble, so any precision beyond float
            // is lost on reading.
            _tmpRate_avg = _cursor.getFloat(_cursorIndexOfRateAvg);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfListPreviewImage)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfListPreviewImage);
            }
            final List<String> _tmpListPreviewImage;
            _tmpListPreviewImage = __dataTypeConverter.fromString(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfListWallpaper)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfListWallpaper);
            }
            final List<String> _tmpListWallpaper;
            _tmpListWallpaper = __dataTypeConverter.fromString(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfListWidget)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfListWidget);
            }
            final List<WidgetItem> _tmpListWidget;
            // listWidget uses the widget reader, which pairs with fromWidgetArrayList in the
            // adapters.
            _tmpListWidget = __dataTypeConverter.fromStringWidget(_tmp_5);
            final boolean _tmpIsFreeItemCustom;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsFreeItemCustom);
            // Any non-zero value reads as true, matching the 1 or 0 always written for this
            // primitive.
            _tmpIsFreeItemCustom = _tmp_6 != 0;
            final String _tmpBitmapCustom;
            if (_cursor.isNull(_cursorIndexOfBitmapCustom)) {
              _tmpBitmapCustom = null;
            } else {
              _tmpBitmapCustom = _cursor.getString(_cursorIndexOfBitmapCustom);
            }
            final String _tmpFolderOld;
            if (_cursor.isNull(_cursorIndexOfFolderOld)) {
              _tmpFolderOld = null;
            } else {
              _tmpFolderOld = _cursor.getString(_cursorIndexOfFolderOld);
            }
            final String _tmpPathWallpaper;
            if (_cursor.isNull(_cursorIndexOfPathWallpaper)) {
              _tmpPathWallpaper = null;
            } else {
              _tmpPathWallpaper = _cursor.getString(_cursorIndexOfPathWallpaper);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfWidgetCustom)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfWidgetCustom);
            }
            final HomePageWidgetData _tmpWidgetCustom;
            // The converter rebuilds widgetCustom into a HomePageWidgetData, undoing
            // fromWidgetCustomToString.
            _tmpWidgetCustom = __dataTypeConverter.fromStringWidgetCustom(_tmp_7);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Twenty-nine arguments in the entity's constructor order, _id first and id last, the
            // same order as the insert columns.
            _item = new ChildContent(__id,_tmpDownloads,_tmpFolder,_tmpIsFree,_tmpNumberIcon,_tmpPreview,_tmpPreviewIpad,_tmpTitle,_tmpGenres,_tmpApps,_tmpUrl,_tmpWallpaper,_tmpWallpaperIpad,_tmpWidgetBig,_tmpWidgetMedium,_tmpWidgetSmall,_tmpTextColor,_tmpLike_count,_tmpRate_count,_tmpRate_avg,_tmpListPreviewImage,_tmpListWallpaper,_tmpListWidget,_tmpIsFreeItemCustom,_tmpBitmapCustom,_tmpFolderOld,_tmpPathWallpaper,_tmpWidgetCustom,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits up to six widgets with the given typeCustom, highest id first. Because type is bound
  // once here, a different type needs a new Flow.
  @Override
  public Flow<List<HomePageWidget>> getListWidgetHome(final int type) {
    final String _sql = "SELECT * FROM HomePageWidget where typeCustom =? ORDER BY id DESC LIMIT 6";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is captured in the statement before the Flow exists, and every rerun reuses it.
    _statement.bindLong(_argIndex, type);
    // The Flow emits again when anything in HomePageWidget changes, even a row of another type,
    // because it watches the table as a whole.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"HomePageWidget"}, new Callable<List<HomePageWidget>>() {
      @Override
      public List<HomePageWidget> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
          final int _cursorIndexOfListImage = CursorUtil.getColumnIndexOrThrow(_cursor, "listImage");
          final int _cursorIndexOfCurrentImage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentImage");
          final int _cursorIndexOfListApp = CursorUtil.getColumnIndexOrThrow(_cursor, "listApp");
          final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
          final int _cursorIndexOfBgBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "bgBorder");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfColorEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "colorEdit");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final int _cursorIndexOfBatteryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryMode");
          final int _cursorIndexOfListImageGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "listImageGrid");
          final int _cursorIndexOfTimeBreakUp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBreakUp");
          final int _cursorIndexOfIsRandomPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isRandomPhoto");
          final int _cursorIndexOfPathImage = CursorUtil.getColumnIndexOrThrow(_cursor, "pathImage");
          final int _cursorIndexOfIdWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "idWidget");
          final int _cursorIndexOfSizeWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeWidget");
          final int _cursorIndexOfTypeCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCustom");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<HomePageWidget> _result = new ArrayList<HomePageWidget>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomePageWidget _item;
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Integer _tmpStyle;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle = null;
            } else {
              _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
            }
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            }
            final String _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            }
            final Integer _tmpBattery;
            if (_cursor.isNull(_cursorIndexOfBattery)) {
              _tmpBattery = null;
            } else {
              _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
            }
            final String _tmpListImage;
            if (_cursor.isNull(_cursorIndexOfListImage)) {
              _tmpListImage = null;
            } else {
              _tmpListImage = _cursor.getString(_cursorIndexOfListImage);
            }
            final int _tmpCurrentImage;
            _tmpCurrentImage = _cursor.getInt(_cursorIndexOfCurrentImage);
            final String _tmpListApp;
            if (_cursor.isNull(_cursorIndexOfListApp)) {
              _tmpListApp = null;
            } else {
              _tmpListApp = _cursor.getString(_cursorIndexOfListApp);
            }
            final long _tmpCurrentTime;
            _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
            final Integer _tmpBgBorder;
            if (_cursor.isNull(_cursorIndexOfBgBorder)) {
              _tmpBgBorder = null;
            } else {
              _tmpBgBorder = _cursor.getInt(_cursorIndexOfBgBorder);
            }
            final Integer _tmpBgColor;
            if (_cursor.isNull(_cursorIndexOfBgColor)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = _cursor.getInt(_cursorIndexOfBgColor);
            }
            final String _tmpColorEdit;
            if (_cursor.isNull(_cursorIndexOfColorEdit)) {
              _tmpColorEdit = null;
            } else {
              _tmpColorEdit = _cursor.getString(_cursorIndexOfColorEdit);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Integer _tmpFont;
            if (_cursor.isNull(_cursorIndexOfFont)) {
              _tmpFont = null;
            } else {
              _tmpFont = _cursor.getInt(_cursorIndexOfFont);
            }
            final boolean _tmpBatteryMode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBatteryMode);
            _tmpBatteryMode = _tmp != 0;
            final String _tmpListImageGrid;
            if (_cursor.isNull(_cursorIndexOfListImageGrid)) {
              _tmpListImageGrid = null;
            } else {
              _tmpListImageGrid = _cursor.getString(_cursorIndexOfListImageGrid);
            }
            final long _tmpTimeBreakUp;
            _tmpTimeBreakUp = _cursor.getLong(_cursorIndexOfTimeBreakUp);
            final int _tmpIsRandomPhoto;
            _tmpIsRandomPhoto = _cursor.getInt(_cursorIndexOfIsRandomPhoto);
            final String _tmpPathImage;
            if (_cursor.isNull(_cursorIndexOfPathImage)) {
              _tmpPathImage = null;
            } else {
              _tmpPathImage = _cursor.getString(_cursorIndexOfPathImage);
            }
            final int _tmpIdWidget;
            _tmpIdWidget = _cursor.getInt(_cursorIndexOfIdWidget);
            final Integer _tmpSizeWidget;
            if (_cursor.isNull(_cursorIndexOfSizeWidget)) {
              _tmpSizeWidget = null;
            } else {
              _tmpSizeWidget = _cursor.getInt(_cursorIndexOfSizeWidget);
            }
            final Integer _tmpTypeCustom;
            if (_cursor.isNull(_cursorIndexOfTypeCustom)) {
              _tmpTypeCustom = null;
            } else {
              _tmpTypeCustom = _cursor.getInt(_cursorIndexOfTypeCustom);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Built with the same constructor order as the other HomePageWidget readers.
            _item = new HomePageWidget(_tmpType,_tmpStyle,_tmpFolder,_tmpTextColor,_tmpBattery,_tmpListImage,_tmpCurrentImage,_tmpListApp,_tmpCurrentTime,_tmpBgBorder,_tmpBgColor,_tmpColorEdit,_tmpText,_tmpFont,_tmpBatteryMode,_tmpListImageGrid,_tmpTimeBreakUp,_tmpIsRandomPhoto,_tmpPathImage,_tmpIdWidget,_tmpSizeWidget,_tmpTypeCustom,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the six icons with the highest ids, and emits again on any CreateIconModel change. The
  // mapping matches getAllData and getDataPagingIcon.
  @Override
  public Flow<List<CreateIconModel>> getListIconHome() {
    final String _sql = "SELECT * FROM CreateIconModel ORDER BY id desc LIMIT 6";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CreateIconModel"}, new Callable<List<CreateIconModel>>() {
      @Override
      public List<CreateIconModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPkg = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg");
          final int _cursorIndexOfCreateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "createIcon");
          final List<CreateIconModel> _result = new ArrayList<CreateIconModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CreateIconModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBitmap;
            if (_cursor.isNull(_cursorIndexOfBitmap)) {
              _tmpBitmap = null;
            } else {
              _tmpBitmap = _cursor.getString(_cursorIndexOfBitmap);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPkg;
            if (_cursor.isNull(_cursorIndexOfPkg)) {
              _tmpPkg = null;
            } else {
              _tmpPkg = _cursor.getString(_cursorIndexOfPkg);
            }
            final long _tmpCreateIcon;
            _tmpCreateIcon = _cursor.getLong(_cursorIndexOfCreateIcon);
            // Same CreateIconModel argument order as the paging readers.
            _item = new CreateIconModel(_tmpId,_tmpBitmap,_tmpName,_tmpPkg,_tmpCreateIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Paged access to every ChildContent row, highest id first. Each page is mapped with the same
  // converter calls as getDataPagingTheme's Flow sibling.
  @Override
  public DataSource.Factory<Integer, ChildContent> getDataPagingTheme() {
    final String _sql = "SELECT * FROM ChildContent ORDER BY id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ChildContent>() {
      @Override
      public LimitOffsetDataSource<ChildContent> create() {
        // Invalidated by any write to ChildContent, after which paging builds a fresh source from
        // the same shared statement.
        return new LimitOffsetDataSource<ChildContent>(__db, _statement, false, true, "ChildContent") {
          @Override
          protected List<ChildContent> convertRows(Cursor cursor) {
            final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(cursor, "downloads");
            final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(cursor, "folder");
            final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(cursor, "isFree");
            final int _cursorIndexOfNumberIcon = CursorUtil.getColumnIndexOrThrow(cursor, "numberIcon");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            final int _cursorIndexOfPreviewIpad = CursorUtil.getColumnIndexOrThrow(cursor, "previewIpad");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
            final int _cursorIndexOfApps = CursorUtil.getColumnIndexOrThrow(cursor, "apps");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            final int _cursorIndexOfWallpaper = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaper");
            final int _cursorIndexOfWallpaperIpad = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperIpad");
            final int _cursorIndexOfWidgetBig = CursorUtil.getColumnIndexOrThrow(cursor, "widgetBig");
            final int _cursorIndexOfWidgetMedium = CursorUtil.getColumnIndexOrThrow(cursor, "widgetMedium");
            final int _cursorIndexOfWidgetSmall = CursorUtil.getColumnIndexOrThrow(cursor, "widgetSmall");
            final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(cursor, "textColor");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "like_count");
            final int _cursorIndexOfRateCount = CursorUtil.getColumnIndexOrThrow(cursor, "rate_count");
            final int _cursorIndexOfRateAvg = CursorUtil.getColumnIndexOrThrow(cursor, "rate_avg");
            final int _cursorIndexOfListPreviewImage = CursorUtil.getColumnIndexOrThrow(cursor, "listPreviewImage");
            final int _cursorIndexOfListWallpaper = CursorUtil.getColumnIndexOrThrow(cursor, "listWallpaper");
            final int _cursorIndexOfListWidget = CursorUtil.getColumnIndexOrThrow(cursor, "listWidget");
            final int _cursorIndexOfIsFreeItemCustom = CursorUtil.getColumnIndexOrThrow(cursor, "isFreeItemCustom");
            final int _cursorIndexOfBitmapCustom = CursorUtil.getColumnIndexOrThrow(cursor, "bitmapCustom");
            final int _cursorIndexOfFolderOld = CursorUtil.getColumnIndexOrThrow(cursor, "folderOld");
            final int _cursorIndexOfPathWallpaper = CursorUtil.getColumnIndexOrThrow(cursor, "pathWallpaper");
            final int _cursorIndexOfWidgetCustom = CursorUtil.getColumnIndexOrThrow(cursor, "widgetCustom");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Sized to the page, not the whole table, because the cursor here covers only the
            // current page.
            final List<ChildContent> _result = new ArrayList<ChildContent>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChildContent _item;
              final String __id;
              if (cursor.isNull(_cursorIndexOf_id)) {
                __id = null;
              } else {
                __id = cursor.getString(_cursorIndexOf_id);
              }
              final Integer _tmpDownloads;
              if (cursor.isNull(_cursorIndexOfDownloads)) {
                _tmpDownloads = null;
              } else {
                _tmpDownloads = cursor.getInt(_cursorIndexOfDownloads);
              }
              final String _tmpFolder;
              if (cursor.isNull(_cursorIndexOfFolder)) {
                _tmpFolder = null;
              } else {
                _tmpFolder = cursor.getString(_cursorIndexOfFolder);
              }
              final Boolean _tmpIsFree;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsFree)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsFree);
              }
              if (_tmp == null) {
                _tmpIsFree = null;
              } else {
                _tmpIsFree = _tmp != 0;
              }
              final Integer _tmpNumberIcon;
              if (cursor.isNull(_cursorIndexOfNumberIcon)) {
                _tmpNumberIcon = null;
              } else {
                _tmpNumberIcon = cursor.getInt(_cursorIndexOfNumberIcon);
              }
              final Integer _tmpPreview;
              if (cursor.isNull(_cursorIndexOfPreview)) {
                _tmpPreview = null;
              } else {
                _tmpPreview = cursor.getInt(_cursorIndexOfPreview);
              }
              final Integer _tmpPreviewIpad;
              if (cursor.isNull(_cursorIndexOfPreviewIpad)) {
                _tmpPreviewIpad = null;
              } else {
                _tmpPreviewIpad = cursor.getInt(_cursorIndexOfPreviewIpad);
              }
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfGenres)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfGenres);
              }
              final List<String> _tmpGenres;
              // List columns go through fromString exactly as in getDataChildContentHome. Changing
              // one reader without the other would make paged and home views differ.
              _tmpGenres = __dataTypeConverter.fromString(_tmp_1);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfApps)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfApps);
              }
              final List<String> _tmpApps;
              _tmpApps = __dataTypeConverter.fromString(_tmp_2);
              final String _tmpUrl;
              if (cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = cursor.getString(_cursorIndexOfUrl);
              }
              final Integer _tmpWallpaper;
              if (cursor.isNull(_cursorIndexOfWallpaper)) {
                _tmpWallpaper = null;
              } else {
                _tmpWallpaper = cursor.getInt(_cursorIndexOfWallpaper);
              }
              final Integer _tmpWallpaperIpad;
              if (cursor.isNull(_cursorIndexOfWallpaperIpad)) {
                _tmpWallpaperIpad = null;
              } else {
                _tmpWallpaperIpad = cursor.getInt(_cursorIndexOfWallpaperIpad);
              }
              final Integer _tmpWidgetBig;
              if (cursor.isNull(_cursorIndexOfWidgetBig)) {
                _tmpWidgetBig = null;
              } else {
                _tmpWidgetBig = cursor.getInt(_cursorIndexOfWidgetBig);
              }
              final Integer _tmpWidgetMedium;
              if (cursor.isNull(_cursorIndexOfWidgetMedium)) {
                _tmpWidgetMedium = null;
              } else {
                _tmpWidgetMedium = cursor.getInt(_cursorIndexOfWidgetMedium);
              }
              final Integer _tmpWidgetSmall;
              if (cursor.isNull(_cursorIndexOfWidgetSmall)) {
                _tmpWidgetSmall = null;
              } else {
                _tmpWidgetSmall = cursor.getInt(_cursorIndexOfWidgetSmall);
              }
              final String _tmpTextColor;
              if (cursor.isNull(_cursorIndexOfTextColor)) {
                _tmpTextColor = null;
              } else {
                _tmpTextColor = cursor.getString(_cursorIndexOfTextColor);
              }
              final int _tmpLike_count;
              _tmpLike_count = cursor.getInt(_cursorIndexOfLikeCount);
              final int _tmpRate_count;
              _tmpRate_count = cursor.getInt(_cursorIndexOfRateCount);
              final float _tmpRate_avg;
              // rate_avg is read at float precision here too, matching the Flow reader.
              _tmpRate_avg = cursor.getFloat(_cursorIndexOfRateAvg);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfListPreviewImage)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfListPreviewImage);
              }
              final List<String> _tmpListPreviewImage;
              _tmpListPreviewImage = __dataTypeConverter.fromString(_tmp_3);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfListWallpaper)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfListWallpaper);
              }
              final List<String> _tmpListWallpaper;
              _tmpListWallpaper = __dataTypeConverter.fromString(_tmp_4);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfListWidget)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfListWidget);
              }
              final List<WidgetItem> _tmpListWidget;
              _tmpListWidget = __dataTypeConverter.fromStringWidget(_tmp_5);
              final boolean _tmpIsFreeItemCustom;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfIsFreeItemCustom);
              _tmpIsFreeItemCustom = _tmp_6 != 0;
              final String _tmpBitmapCustom;
              if (cursor.isNull(_cursorIndexOfBitmapCustom)) {
                _tmpBitmapCustom = null;
              } else {
                _tmpBitmapCustom = cursor.getString(_cursorIndexOfBitmapCustom);
              }
              final String _tmpFolderOld;
              if (cursor.isNull(_cursorIndexOfFolderOld)) {
                _tmpFolderOld = null;
              } else {
                _tmpFolderOld = cursor.getString(_cursorIndexOfFolderOld);
              }
              final String _tmpPathWallpaper;
              if (cursor.isNull(_cursorIndexOfPathWallpaper)) {
                _tmpPathWallpaper = null;
              } else {
                _tmpPathWallpaper = cursor.getString(_cursorIndexOfPathWallpaper);
              }
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfWidgetCustom)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfWidgetCustom);
              }
              final HomePageWidgetData _tmpWidgetCustom;
              _tmpWidgetCustom = __dataTypeConverter.fromStringWidgetCustom(_tmp_7);
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item = new ChildContent(__id,_tmpDownloads,_tmpFolder,_tmpIsFree,_tmpNumberIcon,_tmpPreview,_tmpPreviewIpad,_tmpTitle,_tmpGenres,_tmpApps,_tmpUrl,_tmpWallpaper,_tmpWallpaperIpad,_tmpWidgetBig,_tmpWidgetMedium,_tmpWidgetSmall,_tmpTextColor,_tmpLike_count,_tmpRate_count,_tmpRate_avg,_tmpListPreviewImage,_tmpListWallpaper,_tmpListWidget,_tmpIsFreeItemCustom,_tmpBitmapCustom,_tmpFolderOld,_tmpPathWallpaper,_tmpWidgetCustom,_tmpId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Same query and row mapping as getAllData. The two return separate factories over the same
  // table and statement text.
  @Override
  public DataSource.Factory<Integer, CreateIconModel> getDataPagingIcon() {
    final String _sql = "SELECT * FROM CreateIconModel ORDER BY id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CreateIconModel>() {
      @Override
      public LimitOffsetDataSource<CreateIconModel> create() {
        // Watches CreateIconModel, so inserts, deletes and updateFavorite all invalidate the
        // loaded pages.
        return new LimitOffsetDataSource<CreateIconModel>(__db, _statement, false, true, "CreateIconModel") {
          @Override
          protected List<CreateIconModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfBitmap = CursorUtil.getColumnIndexOrThrow(cursor, "bitmap");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPkg = CursorUtil.getColumnIndexOrThrow(cursor, "pkg");
            final int _cursorIndexOfCreateIcon = CursorUtil.getColumnIndexOrThrow(cursor, "createIcon");
            final List<CreateIconModel> _result = new ArrayList<CreateIconModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CreateIconModel _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpBitmap;
              if (cursor.isNull(_cursorIndexOfBitmap)) {
                _tmpBitmap = null;
              } else {
                _tmpBitmap = cursor.getString(_cursorIndexOfBitmap);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpPkg;
              if (cursor.isNull(_cursorIndexOfPkg)) {
                _tmpPkg = null;
              } else {
                _tmpPkg = cursor.getString(_cursorIndexOfPkg);
              }
              final long _tmpCreateIcon;
              _tmpCreateIcon = cursor.getLong(_cursorIndexOfCreateIcon);
              _item = new CreateIconModel(_tmpId,_tmpBitmap,_tmpName,_tmpPkg,_tmpCreateIcon);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paged widgets of one typeCustom, highest id first. The type is bound once per factory, so
  // every source that factory creates pages through the same type.
  @Override
  public DataSource.Factory<Integer, HomePageWidget> getDataPagingWidget(final int type) {
    final String _sql = "SELECT * FROM HomePageWidget where typeCustom =?  ORDER BY id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before the factory is returned, and kept in the shared statement for every page and
    // every rebuilt source.
    _statement.bindLong(_argIndex, type);
    return new DataSource.Factory<Integer, HomePageWidget>() {
      @Override
      public LimitOffsetDataSource<HomePageWidget> create() {
        return new LimitOffsetDataSource<HomePageWidget>(__db, _statement, false, true, "HomePageWidget") {
          @Override
          protected List<HomePageWidget> convertRows(Cursor cursor) {
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(cursor, "style");
            final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(cursor, "folder");
            final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(cursor, "textColor");
            final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(cursor, "battery");
            final int _cursorIndexOfListImage = CursorUtil.getColumnIndexOrThrow(cursor, "listImage");
            final int _cursorIndexOfCurrentImage = CursorUtil.getColumnIndexOrThrow(cursor, "currentImage");
            final int _cursorIndexOfListApp = CursorUtil.getColumnIndexOrThrow(cursor, "listApp");
            final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(cursor, "currentTime");
            final int _cursorIndexOfBgBorder = CursorUtil.getColumnIndexOrThrow(cursor, "bgBorder");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(cursor, "bgColor");
            final int _cursorIndexOfColorEdit = CursorUtil.getColumnIndexOrThrow(cursor, "colorEdit");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(cursor, "font");
            final int _cursorIndexOfBatteryMode = CursorUtil.getColumnIndexOrThrow(cursor, "batteryMode");
            final int _cursorIndexOfListImageGrid = CursorUtil.getColumnIndexOrThrow(cursor, "listImageGrid");
            final int _cursorIndexOfTimeBreakUp = CursorUtil.getColumnIndexOrThrow(cursor, "timeBreakUp");
            final int _cursorIndexOfIsRandomPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "isRandomPhoto");
            final int _cursorIndexOfPathImage = CursorUtil.getColumnIndexOrThrow(cursor, "pathImage");
            final int _cursorIndexOfIdWidget = CursorUtil.getColumnIndexOrThrow(cursor, "idWidget");
            final int _cursorIndexOfSizeWidget = CursorUtil.getColumnIndexOrThrow(cursor, "sizeWidget");
            final int _cursorIndexOfTypeCustom = CursorUtil.getColumnIndexOrThrow(cursor, "typeCustom");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final List<HomePageWidget> _result = new ArrayList<HomePageWidget>(cursor.getCount());
            while(cursor.moveToNext()) {
              final HomePageWidget _item;
              final Integer _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getInt(_cursorIndexOfType);
              }
              final Integer _tmpStyle;
              if (cursor.isNull(_cursorIndexOfStyle)) {
                _tmpStyle = null;
              } else {
                _tmpStyle = cursor.getInt(_cursorIndexOfStyle);
              }
              final String _tmpFolder;
              if (cursor.isNull(_cursorIndexOfFolder)) {
                _tmpFolder = null;
              } else {
                _tmpFolder = cursor.getString(_cursorIndexOfFolder);
              }
              final String _tmpTextColor;
              if (cursor.isNull(_cursorIndexOfTextColor)) {
                _tmpTextColor = null;
              } else {
                _tmpTextColor = cursor.getString(_cursorIndexOfTextColor);
              }
              final Integer _tmpBattery;
              if (cursor.isNull(_cursorIndexOfBattery)) {
                _tmpBattery = null;
              } else {
                _tmpBattery = cursor.getInt(_cursorIndexOfBattery);
              }
              final String _tmpListImage;
              if (cursor.isNull(_cursorIndexOfListImage)) {
                _tmpListImage = null;
              } else {
                _tmpListImage = cursor.getString(_cursorIndexOfListImage);
              }
              final int _tmpCurrentImage;
              _tmpCurrentImage = cursor.getInt(_cursorIndexOfCurrentImage);
              final String _tmpListApp;
              if (cursor.isNull(_cursorIndexOfListApp)) {
                _tmpListApp = null;
              } else {
                _tmpListApp = cursor.getString(_cursorIndexOfListApp);
              }
              final long _tmpCurrentTime;
              _tmpCurrentTime = cursor.getLong(_cursorIndexOfCurrentTime);
              final Integer _tmpBgBorder;
              if (cursor.isNull(_cursorIndexOfBgBorder)) {
                _tmpBgBorder = null;
              } else {
                _tmpBgBorder = cursor.getInt(_cursorIndexOfBgBorder);
              }
              final Integer _tmpBgColor;
              if (cursor.isNull(_cursorIndexOfBgColor)) {
                _tmpBgColor = null;
              } else {
                _tmpBgColor = cursor.getInt(_cursorIndexOfBgColor);
              }
              final String _tmpColorEdit;
              if (cursor.isNull(_cursorIndexOfColorEdit)) {
                _tmpColorEdit = null;
              } else {
                _tmpColorEdit = cursor.getString(_cursorIndexOfColorEdit);
              }
              final String _tmpText;
              if (cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = cursor.getString(_cursorIndexOfText);
              }
              final Integer _tmpFont;
              if (cursor.isNull(_cursorIndexOfFont)) {
                _tmpFont = null;
              } else {
                _tmpFont = cursor.getInt(_cursorIndexOfFont);
              }
              final boolean _tmpBatteryMode;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfBatteryMode);
              _tmpBatteryMode = _tmp != 0;
              final String _tmpListImageGrid;
              if (cursor.isNull(_cursorIndexOfListImageGrid)) {
                _tmpListImageGrid = null;
              } else {
                _tmpListImageGrid = cursor.getString(_cursorIndexOfListImageGrid);
              }
              final long _tmpTimeBreakUp;
              _tmpTimeBreakUp = cursor.getLong(_cursorIndexOfTimeBreakUp);
              final int _tmpIsRandomPhoto;
              _tmpIsRandomPhoto = cursor.getInt(_cursorIndexOfIsRandomPhoto);
              final String _tmpPathImage;
              if (cursor.isNull(_cursorIndexOfPathImage)) {
                _tmpPathImage = null;
              } else {
                _tmpPathImage = cursor.getString(_cursorIndexOfPathImage);
              }
              final int _tmpIdWidget;
              _tmpIdWidget = cursor.getInt(_cursorIndexOfIdWidget);
              final Integer _tmpSizeWidget;
              if (cursor.isNull(_cursorIndexOfSizeWidget)) {
                _tmpSizeWidget = null;
              } else {
                _tmpSizeWidget = cursor.getInt(_cursorIndexOfSizeWidget);
              }
              final Integer _tmpTypeCustom;
              if (cursor.isNull(_cursorIndexOfTypeCustom)) {
                _tmpTypeCustom = null;
              } else {
                _tmpTypeCustom = cursor.getInt(_cursorIndexOfTypeCustom);
              }
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item = new HomePageWidget(_tmpType,_tmpStyle,_tmpFolder,_tmpTextColor,_tmpBattery,_tmpListImage,_tmpCurrentImage,_tmpListApp,_tmpCurrentTime,_tmpBgBorder,_tmpBgColor,_tmpColorEdit,_tmpText,_tmpFont,_tmpBatteryMode,_tmpListImageGrid,_tmpTimeBreakUp,_tmpIsRandomPhoto,_tmpPathImage,_tmpIdWidget,_tmpSizeWidget,_tmpTypeCustom,_tmpId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns the HomePageWidget with the highest id, or null when the table is empty. It matches a
  // row just added by insertWidget only if that row got the highest id.
  @Override
  public HomePageWidget getWidgetNewInsert() {
    final String _sql = "SELECT * FROM HomePageWidget ORDER BY id DESC LIMIT 1";
    // LIMIT 1 with ORDER BY id DESC reads a single row, so only the first row is checked.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfListImage = CursorUtil.getColumnIndexOrThrow(_cursor, "listImage");
      final int _cursorIndexOfCurrentImage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentImage");
      final int _cursorIndexOfListApp = CursorUtil.getColumnIndexOrThrow(_cursor, "listApp");
      final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
      final int _cursorIndexOfBgBorder = CursorUtil.getColumnIndexOrThrow(_cursor, "bgBorder");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfColorEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "colorEdit");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final int _cursorIndexOfBatteryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryMode");
      final int _cursorIndexOfListImageGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "listImageGrid");
      final int _cursorIndexOfTimeBreakUp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBreakUp");
      final int _cursorIndexOfIsRandomPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isRandomPhoto");
      final int _cursorIndexOfPathImage = CursorUtil.getColumnIndexOrThrow(_cursor, "pathImage");
      final int _cursorIndexOfIdWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "idWidget");
      final int _cursorIndexOfSizeWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeWidget");
      final int _cursorIndexOfTypeCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCustom");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final HomePageWidget _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final Integer _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
        }
        final String _tmpFolder;
        if (_cursor.isNull(_cursorIndexOfFolder)) {
          _tmpFolder = null;
        } else {
          _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
        }
        final String _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        }
        final Integer _tmpBattery;
        if (_cursor.isNull(_cursorIndexOfBattery)) {
          _tmpBattery = null;
        } else {
          _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        }
        final String _tmpListImage;
        if (_cursor.isNull(_cursorIndexOfListImage)) {
          _tmpListImage = null;
        } else {
          _tmpListImage = _cursor.getString(_cursorIndexOfListImage);
        }
        final int _tmpCurrentImage;
        _tmpCurrentImage = _cursor.getInt(_cursorIndexOfCurrentImage);
        final String _tmpListApp;
        if (_cursor.isNull(_cursorIndexOfListApp)) {
          _tmpListApp = null;
        } else {
          _tmpListApp = _cursor.getString(_cursorIndexOfListApp);
        }
        final long _tmpCurrentTime;
        _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
        final Integer _tmpBgBorder;
        if (_cursor.isNull(_cursorIndexOfBgBorder)) {
          _tmpBgBorder = null;
        } else {
          _tmpBgBorder = _cursor.getInt(_cursorIndexOfBgBorder);
        }
        final Integer _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getInt(_cursorIndexOfBgColor);
        }
        final String _tmpColorEdit;
        if (_cursor.isNull(_cursorIndexOfColorEdit)) {
          _tmpColorEdit = null;
        } else {
          _tmpColorEdit = _cursor.getString(_cursorIndexOfColorEdit);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final Integer _tmpFont;
        if (_cursor.isNull(_cursorIndexOfFont)) {
          _tmpFont = null;
        } else {
          _tmpFont = _cursor.getInt(_cursorIndexOfFont);
        }
        final boolean _tmpBatteryMode;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBatteryMode);
        _tmpBatteryMode = _tmp != 0;
        final String _tmpListImageGrid;
        if (_cursor.isNull(_cursorIndexOfListImageGrid)) {
          _tmpListImageGrid = null;
        } else {
          _tmpListImageGrid = _cursor.getString(_cursorIndexOfListImageGrid);
        }
        final long _tmpTimeBreakUp;
        _tmpTimeBreakUp = _cursor.getLong(_cursorIndexOfTimeBreakUp);
        final int _tmpIsRandomPhoto;
        _tmpIsRandomPhoto = _cursor.getInt(_cursorIndexOfIsRandomPhoto);
        final String _tmpPathImage;
        if (_cursor.isNull(_cursorIndexOfPathImage)) {
          _tmpPathImage = null;
        } else {
          _tmpPathImage = _cursor.getString(_cursorIndexOfPathImage);
        }
        final int _tmpIdWidget;
        _tmpIdWidget = _cursor.getInt(_cursorIndexOfIdWidget);
        final Integer _tmpSizeWidget;
        if (_cursor.isNull(_cursorIndexOfSizeWidget)) {
          _tmpSizeWidget = null;
        } else {
          _tmpSizeWidget = _cursor.getInt(_cursorIndexOfSizeWidget);
        }
        final Integer _tmpTypeCustom;
        if (_cursor.isNull(_cursorIndexOfTypeCustom)) {
          _tmpTypeCustom = null;
        } else {
          _tmpTypeCustom = _cursor.getInt(_cursorIndexOfTypeCustom);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new HomePageWidget(_tmpType,_tmpStyle,_tmpFolder,_tmpTextColor,_tmpBattery,_tmpListImage,_tmpCurrentImage,_tmpListApp,_tmpCurrentTime,_tmpBgBorder,_tmpBgColor,_tmpColorEdit,_tmpText,_tmpFont,_tmpBatteryMode,_tmpListImageGrid,_tmpTimeBreakUp,_tmpIsRandomPhoto,_tmpPathImage,_tmpIdWidget,_tmpSizeWidget,_tmpTypeCustom,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // count(*) always returns exactly one row, so the result is the number of ChildContent rows, and
  // 0 for an empty table. The else branch gives 0 if no row came back.
  @Override
  public int getCustomTheme() {
    final String _sql = "select count(*) from ChildContent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Number of HomePageWidget rows of every type, read from the one row that count(*) returns.
  @Override
  public int getCustomWidget() {
    final String _sql = "select count(*) from HomePageWidget";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Number of CreateIconModel rows, read from the single count(*) row, with 0 as the fallback.
  @Override
  public int getCustomIcon() {
    final String _sql = "select count(*) from CreateIconModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the IN list at call time, one placeholder per element. Example: ids [3, 8, 9] give
  // "DELETE FROM ChildContent where id in (?,?,?)" bound with 3, 8 and 9. The statement is
  // compiled on each call because its text depends on the list size, and a null list throws at
  // size().
  @Override
  public void dropDataThemeCustom(final List<Integer> idList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ChildContent where id in (");
    final int _inputSize = idList.size();
    // Appends as many comma-separated question marks as there are elements, so the bind loop below
    // must visit every element in the same order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : idList) {
      // A null element binds NULL, which matches no id, so it removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction, and only the delete runs inside it. An exception
    // during the delete rolls back all of its removals together.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // typeWidget is parameter 1 and the ids start at parameter 2, so a row is removed only if both
  // its typeCustom and its id match. Example: ids [4, 6] with type 2 bind 2, 4 and 6 into
  // "typeCustom =? and id in (?,?)".
  @Override
  public void dropDataWidgetCustom(final List<Integer> idList, final int typeWidget) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM HomePageWidget where typeCustom =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and id in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, typeWidget);
    // The index moves to 2 so the list fills the placeholders after the typeCustom one.
    _argIndex = 2;
    for (Integer _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same steps as dropDataThemeCustom, applied to CreateIconModel. Example: ids [1, 2] delete icon
  // rows 1 and 2 in one transaction.
  @Override
  public void dropDataIconCustom(final List<Integer> idList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CreateIconModel where id in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each element takes the next placeholder in order, starting at 1, since this statement has no
    // other parameter.
    for (Integer _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no type converters that must be supplied from outside. The one used here is created
  // directly in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
