/*
 * Copies every zip file found by the file server into the organiser's destination folder on a
 * background thread, optionally into one subfolder per zip category, while a progress dialog shows
 * the count and current path. onPreExecute must run first because it loads the FileOrganiser
 * settings and destination that doInBackground reads. onProgressUpdate renders the values
 * published for each file, and onPostExecute either reports success to ZipOrganiserServer or shows
 * an error toast.
 */
package app.organiser;

import android.content.Context;
import android.os.StatFs;
import android.widget.Toast;

import app.core.ZipInfoScanner;
import app.files.info.ZipLabels;
import app.manager.FileOrganiser;
import app.files.model.FileItem;
import app.server.FileServer;
import app.server.ZipOrganiserServer;
import app.server.ZipServerException;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.progress.ProgressTask;
import com.beldeza.customrommanager.filemanager.FileOps;

import java.util.List;

public final class ZipCopyTask extends ProgressTask {
    private FileOrganiser settings;
    private String destination;

    public ZipCopyTask(Context context) {
        super(context);
    }

    @Override
    public Object doInBackground(Object... params) {
        if(!settings.isEnabled())
            return null;

        boolean subFolders = settings.isSubfolders();

        List<String> files = FileServer.getInstance().getFiles();
        List<FileItem> zips = ZipInfoScanner.scanZipsOfType(getContext(), files, true);

        FileOps.makeDirs(destination);

        // progress is 1-based, so the first update reads 1 of total. After the loop, progress - 1
        // is the number of files started: 5 zips stopping before the 4th leave progress at 4 and
        // record 3 operations.
        int progress = 1, total = zips.size();

        StatFs statFs;

        // If StatFs cannot be built for the destination, the task returns false, so onPostExecute
        // shows the error toast.
        try {
            statFs = new StatFs(destination);
        } catch (Exception e) {
            return false;
        }

        for(FileItem zip: zips) {
            // Stop once the destination has no room for the next file, counting what was copied
            statFs.restat(destination);
            if (statFs.getAvailableBytes() < zip.getSize())
                break;

            publishProgress(
                    progress++, total,
                    zip.getPath()
            );

            // The separator is added only when missing, so "/sdcard/Org" and "/sdcard/Org/" both
            // become "/sdcard/Org/" followed by the category name.
            if(subFolders)
                FileOps.makeDirs(
                        destination + (destination.endsWith("/") ? "" : "/") +
                                ZipLabels.getCategoryName(zip.getType())
                );

            if(subFolders)
                FileOps.copyFile(zip.getPath(),
                        destination + (destination.endsWith("/") ? "" : "/") +
                                ZipLabels.getCategoryName(zip.getType())
                );
            else
                FileOps.copyFile(zip.getPath(), destination);
        }

        settings.addOpCount(progress - 1);
        return true;
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);
        try {
            // Only a Boolean true result dispatches event 1; false or null falls through to the
            // long error toast.
            if(result != null && (Boolean) result) {
                ZipOrganiserServer.getInstance()
                        .dispatchEvent(1);
            }
            else
                Toast.makeText(getContext(), R.string.unexpected_error_occurred, Toast.LENGTH_LONG).show();
        } catch (ZipServerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        settings = new FileOrganiser(getContext());
        destination = settings.getDir();
        setTitle(R.string.organising);
        setMessage(getContext().getString(R.string.default_build_num));
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
        setMessage(getContext().getString(R.string.organising_progress, (int)values[0], (int)values[1]));
        setDetail((String) values[2]);
    }
}
