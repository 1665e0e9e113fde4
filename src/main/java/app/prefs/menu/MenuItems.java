/*
 * Holds one process-wide list of menu entries linking to the app's screens, the popular zip
 * categories, each scanned zip file and a root-access entry. build must be called before getItems,
 * which otherwise returns null. Each call replaces the list with a new one filled in the order
 * main, popular, zip files, root. Every entry comes from a MenuItem factory that takes a title, a
 * section, a keyword string ending in "$1", an icon, an optional target activity and optional
 * extras; createItem also takes an action listener.
 */
package app.prefs.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.rom.config.AppConfig;
import app.manager.ZipRepository;
import app.files.model.ThemeConfig;
import app.server.FileServer;
import app.server.OfficialZipServer;

import com.beldeza.customrommanager.activities.AboutAppActivity;
import com.beldeza.customrommanager.activities.BackupRestoreActivity;
import com.beldeza.customrommanager.activities.FileScanConfigureActivity;
import com.beldeza.customrommanager.activities.PopularSectionActivity;
import com.beldeza.customrommanager.activities.PreferenceActivity;
import com.beldeza.customrommanager.activities.RecentInstallationActivity;
import com.beldeza.customrommanager.activities.StatisticsActivity;
import com.beldeza.customrommanager.activities.TroubleshootActivity;
import com.beldeza.customrommanager.activities.ZipInfoActivity;
import com.beldeza.customrommanager.activities.ZipListActivity;
import com.beldeza.customrommanager.activities.ZipMainActivity;
import com.beldeza.customrommanager.activities.ZipOrganiserSetupActivity;
import com.beldeza.customrommanager.adfree.R;

import java.util.ArrayList;
import java.util.List;

public class MenuItems {
    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static final MenuItems INSTANCE = new MenuItems();

    private MenuItems() {
        // Empty
    }

    /**
     * Null until the first build. Because each build assigns a new list, a reference fetched
     * before a later build keeps the old entries.
     */
    private List<MenuItem> items;

    /**
     * The section is the string form of AppConfig.rootAccess rather than a shared heading; the
     * entry opens no activity and carries no extras.
     */
    private void addRootItem(Context context) {
        items.add(
                MenuItem.createSimpleItem(
                        context.getString(R.string.intro_root),
                        AppConfig.rootAccess + "",
                        "root access $1",
                        R.drawable.ic_developer_board,
                        null,
                        null
                )
        );
    }

    private void addPopularItems(Context context) {
        // Indexed by category.getKind(). Index 0 has an empty section, 1 is ROMs, 2 is GApps, and 3
        // to 6 share the "other" label. A kind outside 0 to 6 throws
        // ArrayIndexOutOfBoundsException.
        String[] sections = new String[] {
                "",
                context.getString(R.string.popular_roms),
                context.getString(R.string.popular_gapps),
                context.getString(R.string.other_zips),
                context.getString(R.string.other_zips),
                context.getString(R.string.other_zips),
                context.getString(R.string.other_zips)
        };

        // categories may be null, which the check below handles; the listener captures this same
        // reference.
        final List<ThemeConfig> categories = ZipRepository.getInstance().forContext(context).getZips();
        // On selection, the listener scans categories for the first one whose label equals the
        // item's title and makes it the selected category on OfficialZipServer. Duplicate labels
        // resolve to the first match, and no match leaves the selection unchanged.
        MenuItem.ActionListener actionListener = new MenuItem.ActionListener() {
            @Override
            public void onAction(MenuItem item) {
                for(ThemeConfig category: categories) {
                    if(item.getTitle().equals(category.getLabel())) {
                        OfficialZipServer.getInstance().setSelected(category);
                        break;
                    }
                }
            }
        };

        if(categories != null) {
            for (ThemeConfig category : categories) {
                // Each category gets its own Bundle with its icon resource and toChangeColor set
                // to true, passed as extras to ZipMainActivity.
                Bundle extras = new Bundle();
                extras.putInt("imageResID", category.getIconResId());
                extras.putBoolean("toChangeColor", true);

                items.add(
                        MenuItem.createItem(
                                category.getLabel(),
                                sections[category.getKind()],
                                category.getFirstPattern() + " " + category.getDescription() + " $1",
                                category.getIconResId(),
                                ZipMainActivity.class,
                                actionListener,
                                extras
                        )
                );
            }
        }
    }

    private void addMainItems(Context context) {
        // Every main entry shares this one section heading.
        String section = context.getString(R.string.section);

        items.add(
                MenuItem.createItem(
                        context.getString(R.string.title_activity_backup_restore),
                        section,
                        "backup restore $1",
                        R.drawable.ic_backup,
                        BackupRestoreActivity.class,
                        null,
                        null
                ).setQuickAction(
                        R.string.quick_backup,
                        new MenuItem.QuickActionListener() {
                            @Override
                            public void onQuickAction(MenuItem item) {
                                Intent i = new Intent(context, BackupRestoreActivity.class);
                                i.putExtra("simulate_backup", true);
                                context.startActivity(i);
                            }
                        }
                )
        );

        // Statistics and the popular section use createSimpleItem, which takes no action listener
        // argument.
        items.add(
                MenuItem.createSimpleItem(
                        context.getString(R.string.statistics),
                        section,
                        "stats $1",
                        R.drawable.stats,
                        StatisticsActivity.class,
                        null
                )
        );

        items.add(
                MenuItem.createItem(
                        context.getString(R.string.title_activity_recent_installation),
                        section,
                        "history old $1",
                        R.drawable.ic_history,
                        RecentInstallationActivity.class,
                        null,
                        null
                )
        );

        items.add(
                MenuItem.createItem(
                        context.getString(R.string.folder_scanner),
                        section,
                        "$1",
                        R.drawable.ic_folder,
                        FileScanConfigureActivity.class,
                        null,
                        null
                )
        );

        items.add(
                MenuItem.createItem(
                        context.getString(R.string.troubleshoot),
                        section,
                        "help $1",
                        R.drawable.ic_help,
                        TroubleshootActivity.class,
                        null,
                        null
                )
        );

        items.add(
                MenuItem.createItem(
                        context.getString(R.string.settings),
                        section,
                        "configure $1",
                        R.drawable.ic_settings,
                        PreferenceActivity.class,
                        null,
                        null
                )
        );

        items.add(
                MenuItem.createItem(
                        context.getString(R.string.about),
                        section,
                        "info $1",
                        R.drawable.ic_info,
                        AboutAppActivity.class,
                        null,
                        null
                )
        );

        items.add(
                MenuItem.createSimpleItem(
                        context.getString(R.string.popular_section),
                        section,
                        "$1",
                        R.drawable.ic_star,
                        PopularSectionActivity.class,
                        null
                )
        );

        // The categoryView flag travels as extras to ZipListActivity for the installable zip list.
        Bundle bundle = new Bundle();
        bundle.putBoolean("categoryView", true);

        items.add(
                MenuItem.createItem(
                        context.getString(R.string.installable_zip_files),
                        section,
                        "$1",
                        R.drawable.ic_browse,
                        ZipListActivity.class,
                        null,
                        bundle
                )
        );

        items.add(
                MenuItem.createItem(
                        context.getString(R.string.zip_organiser),
                        section,
                        "$1",
                        R.drawable.ic_merge_type,
                        ZipOrganiserSetupActivity.class,
                        null,
                        null
                )
        );
    }

    private void addZipItems(Context context) {
        String section = context.getString(R.string.zip_file);

        // Entries are added only when the file server returns a non-null list; an empty list still
        // adds the count entry, with section "0".
        List<String> zips = FileServer.getInstance().getFiles();

        if(zips != null) {
            for (String path : zips) {
                Bundle extra = new Bundle();
                extra.putString("zip_path", path);

                items.add(
                        MenuItem.createSimpleItem(
                                path.substring(path.lastIndexOf("/") + 1),
                                section,
                                "$1",
                                R.drawable.ic_file,
                                ZipInfoActivity.class,
                                extra
                        )
                );
            }

            // The count entry uses the number of paths as its section, so 3 zips give "3", and it
            // opens StatisticsActivity.
            items.add(
                    MenuItem.createSimpleItem(
                            context.getString(R.string.stat_num_zips),
                            zips.size() + "",
                            "num count $1",
                            R.drawable.stats,
                            StatisticsActivity.class,
                            null
                    )
            );
        }
    }

    public static MenuItems getInstance() {
        return INSTANCE;
    }

    public void build(Context context) {
        items = new ArrayList<>();

        addMainItems(context);
        addPopularItems(context);
        addZipItems(context);
        addRootItem(context);
    }

    /**
     * Returns the list itself rather than a copy, so changes made by a caller alter what later
     * readers see.
     */
    public List<MenuItem> getItems() {
        return items;
    }
}
