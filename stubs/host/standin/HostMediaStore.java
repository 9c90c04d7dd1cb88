// Stand-in for the device's media store (the MediaStore images table), which Robolectric does not supply:
// a content provider on the "media" authority that answers image queries with the picture files the host
// (a test or the launcher) adds, the last added being the newest.
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HostMediaStore extends ContentProvider {

    private static final List<File> sPictures = new ArrayList<>();

    /** Registers the provider with the given pictures (replacing earlier ones). */
    public static void install(File... pictures) {
        sPictures.clear();
        for (File picture : pictures) {
            sPictures.add(picture);
        }
        Robolectric.setupContentProvider(HostMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Selection is ignored, so every picture is returned; the real media provider filters by it.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection
                : new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        MatrixCursor cursor = new MatrixCursor(columns);
        boolean newestFirst = sortOrder != null && sortOrder.toUpperCase().endsWith("DESC");
        for (int i = 0; i < sPictures.size(); i++) {
            int index = newestFirst ? sPictures.size() - 1 - i : i;
            File picture = sPictures.get(index);
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                switch (columns[c]) {
                    case MediaStore.Images.Media._ID: row[c] = index + 1; break;
                    case MediaStore.Images.Media.DATA: row[c] = picture.getAbsolutePath(); break;
                    case MediaStore.Images.Media.DATE_ADDED: row[c] = picture.lastModified() / 1000 + index; break;
                    case MediaStore.Images.Media.DISPLAY_NAME: row[c] = picture.getName(); break;
                    default: row[c] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/image";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Stores nothing, unlike the real media provider.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
