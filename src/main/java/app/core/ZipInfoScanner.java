package app.core;

import android.content.Context;

import app.files.info.ZipLabels;
import app.files.model.FileItem;
import app.files.model.IntPicker;
import app.files.model.ThemeConfig;
import app.manager.FlashCategories;
import app.manager.IconCache;
import app.manager.QueueManager;
import app.manager.ZipFlags;
import app.server.FileServer;
import app.util.DebugLog;
import app.util.SystemProps;

import com.beldeza.customrommanager.adfree.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Builds, filters and sorts zip file info. */
public class ZipInfoScanner {
  /**
   * Set once initResources finishes, so later calls return at once and the icon table is built
   * only once per process.
   */
  private static boolean initialized = false;

  /**
   * Collect zip meta info
   *
   * @param context application context.
   * @param path path for zip file.
   * @return FileItem object constructed from file and meta info.
   */
  public static FileItem createZipInfo(Context context, String path, ThemeConfig build) {
    FileItem item = new FileItem();
    File zip = new File(path);
    item.setName(zip.getName());
    item.setPath(zip.getAbsolutePath());

    initResources(context);

    item.setType(FlashCategories.getInstance().findType(zip.getAbsolutePath()).getId());

    // Icon related stuff
    item.setIcon(IconCache.getInstance().resolve(item.getType(), item.getName()));

    // Marks the zip as checked when its name contains the running system's ro.modversion value,
    // ignoring case. The length check matters because every name contains an empty string, so an
    // unset property would otherwise mark every zip.
    String romName = SystemProps.getPropOr("ro.modversion", "");
    item.setChecked(false);

    if (romName.length() > 0) {
      item.setChecked(item.getName().toLowerCase().contains(romName.toLowerCase()));
    }

    item.setSize(zip.length());
    // The colour values -1 and -2 leave the item's colour unset.
    if (build != null && build.getColor() != -1 && build.getColor() != -2) {
      item.setColor(build.getColor());
    }

    fillZipDetails(item);
    return item;
  }

  public static List<FileItem> scanZips(Context context, List<String> files) {
    return scanZipsWith(context, files, null);
  }

  private static List<FileItem> scanZipsWith(Context context, List<String> files, ThemeConfig build) {
    return scanZipsFiltered(context, files, build, false);
  }

  /**
   * Scan for zip files inside filelist. Generate {@link FileItem} objects and append them to list.
   *
   * @param context application context
   * @param files user choosen file paths.
   * @return list of zip file which are chosen by user.
   */
  public static List<FileItem> filterZips(
      Context context, List<String> files, ThemeConfig build, int kind, boolean queueOnly) {

    final List<FileItem> items = new ArrayList<>();
    // A non-null build overrides the kind argument. Kind 0 means no type filter.
    kind = build != null ? build.getKind() : kind;

    for (String file : files) {
      FileItem item = createZipInfo(context, file, build);
      // No type filtering
      if (kind == 0) {
        if (queueOnly) {
          // With queueOnly, only files whose flags have bit 0 set are kept. createZipInfo still
          // runs for every file, including dropped ones.
          if ((ZipFlags.getFlags(file) & 1) == 1) items.add(item);
        } else {
          items.add(item);
        }
      } else if (item.getType() == kind) { // Type filtered,
        if (queueOnly) {
          if ((ZipFlags.getFlags(file) & 1) == 1) {
            items.add(item);
          }
        } else {
          items.add(item);
        }
      }
    }
    return items;
  }

  public static List<FileItem> scanZipsFiltered(
      Context context, List<String> files, ThemeConfig build, boolean queueOnly) {
    return filterZips(context, files, build, 0, queueOnly);
  }

  public static List<FileItem> scanZipsOfType(
      Context context, List<String> select, boolean queueOnly) {
    return scanZipsFiltered(context, select, null, queueOnly);
  }

  /**
   * Order matters: "UNOFFICIAL" contains "OFFICIAL", so it is tested first to return 1. A name
   * matching no keyword gives 0. All tests ignore case.
   */
  private static int typeOf(String fileName) {
    int type = 0;
    if (fileName.toUpperCase().contains("UNOFFICIAL")) {
      type = 1;
    } else if (fileName.toUpperCase().contains("OFFICIAL")
        || fileName.toUpperCase().contains("WEEKLY")
        || fileName.toUpperCase().contains("WEEKLIES")
        || fileName.toUpperCase().contains("RELEASE")
        || fileName.toUpperCase().contains("NIGHTLY")) {
      type = 2;
    } else if (fileName.toUpperCase().contains("SNAPSHOT")
        || fileName.toUpperCase().contains("STABLE")
        || fileName.toUpperCase().contains("RC")) {
      type = 3;
    }
    return type;
  }

  public static List<FileItem> sortedZips(Context context, ThemeConfig build) {
    // Monotonic nanosecond start point, used only for the elapsed time in the debug log.
    long startTime = System.nanoTime();

    List<String> files = FileServer.getInstance().getFiles();
    List<FileItem> infos = new ArrayList<>();
    if (build == null) {
      return infos;
    }
    String[] keywords = build.getPatterns();
    String[] exceptions = build.getNames();
    int kind = build.getKind();
    // Precondition: both arrays have at least one entry. An empty first entry means that filter is
    // off. A non-empty exception list takes precedence, and keywords are then ignored.
    if (keywords[0].equals("") && exceptions[0].equals("")) {
      List<FileItem> generic = scanZipsWith(context, files, build);
      // The build's count always records how many zips the scan returned.
      build.setCount(generic.size());
      return generic;
    } else if (exceptions[0].equals("")) {
      for (String file : files) {
        File zip = new File(file);
        // A file matching several keywords is added once for each match. Parsed items need an
        // exact-case match, while unparsed ones also match case-insensitively.
        for (String keyword : keywords) {
          boolean detected = zip.getName().contains(keyword);
          boolean ignoreCaseStatus = zip.getName().toLowerCase().contains(keyword.toLowerCase());
          if (ignoreCaseStatus || detected) {
            FileItem info = createZipInfo(context, file, build);
            if (info.getParsed() && detected && info.getType() == kind) {
              infos.add(info);
            } else if (!info.getParsed() && ignoreCaseStatus && info.getType() == kind) {
              infos.add(info);
            }
          }
        }
      }
    } else {
      for (String file : files) {
        File zip = new File(file);
        boolean skip = false;
        for (String exception : exceptions) {
          if (zip.getName().contains(exception)) {
            skip = true;
          }
        }
        if (!skip) {
          FileItem info = createZipInfo(context, file, build);
          if (info.getType() == kind) {
            infos.add(info);
          }
        }
      }
    }
    build.setCount(infos.size());

    DebugLog.debug("CRM_Core", "Core: sorted zips count "
      + infos.size()
      + ", time - "
      + String.valueOf((System.nanoTime() - startTime)));
    return infos;
  }

  public static Set<String> linkSet(FileItem info) {
    // Keeps label order with "zip" first and drops repeated labels.
    return new LinkedHashSet<>(
        Arrays.asList(
            "zip",
            ZipLabels.getSourceLabel(info, null),
            ZipLabels.getTypeLabel(info, null),
            ZipLabels.getKindLabel(info, null),
            ZipLabels.getBrandLabel(info, null),
            ZipLabels.fallbackLabel(info, null)));
  }

  private static int dateOf(String fileName) {
    // Remove ext
    fileName = fileName.substring(0, fileName.length() - 4);
    String[] segs = fileName.split("-");
    String date = "0";

    for (String s : segs) {
      if (s.matches("^[0-9]{8}$")) {
        date = s;
      }
    }
    return Integer.parseInt(date);
  }

  /**
   * For "rom-v1.2_x-y.zip", the only dotted segment is "v1.2_x". cleanVersion reduces it to
   * "v1.2", and dropping the first character gives "1.2". A name with no dotted segment gives "".
   */
  private static String versionOf(String fileName) {
    // Remove ext
    fileName = fileName.substring(0, fileName.length() - 4);

    String[] segs = fileName.split("-");

    ArrayList<String> temp = new ArrayList<>();

    for (String s : segs) {
      if (s.contains(".")) {
        temp.add(s);
      }
    }

    String needed = "";

    if (temp.size() == 1) {
      needed = temp.get(0);
    } else {
      for (String s : temp) {
        if (s.contains("v")) {
          needed = s;
        }
      }
    }

    if (needed != null && needed.contains("_")) {
      needed = cleanVersion(needed);
    }

    if (needed != null && needed.contains("v")) {
      // Drops the first character, whatever it is, once a "v" appears anywhere in the string.
      needed = needed.substring(1);
    }
    return needed;
  }

  public static void initResources(Context context) {
    if (initialized) {
      return;
    }

    FlashCategories.getInstance().init(context);

    IconCache cache = IconCache.getInstance();
    // Make type icon lookup table
    for (IntPicker picker : FlashCategories.getInstance().getTypes()) {
      if (picker.getFallbacks() != null) {
        cache.register(
            picker.getId(),
            picker.getNames(),
            picker.getFallbacks(),
            picker.pick(true));
      } else {
        cache.register(
            picker.getId(),
            picker.getNames(),
            picker.getValues(),
            picker.pick(true));
      }
    }
    // The default icon is set after all types are registered and before load.
    cache.setDefault(R.drawable.utilis).load();
    initialized = true;
  }

  private static void fillZipDetails(FileItem info) {
    // Types 0 and 6 skip name parsing. Parsed is set before parsing so that any exception from
    // the three parsers turns it back off.
    if (info.getType() != 0 && info.getType() != 6) {
      try {
        info.setParsed(true);
        info.setVersion(versionOf(info.getName()));
        info.setBuildDate(dateOf(info.getName()));
        info.setBuildType(typeOf(info.getName()));
      } catch (Exception e) {
        info.setParsed(false);
      }
    }
  }

  /**
   * sortBy 0 leaves hidden untouched. sortBy 3 hides items with no release type. sortBy 2 hides
   * items whose type is neither 2 nor 3. Any other value hides items of a different type. Hidden
   * is only ever set to true here. An empty list returns before setItems.
   */
  public static void sortForRom(List<FileItem> items, int kind, int sortBy, boolean reverse) {
    sortZips(items, kind, reverse);
    QueueManager.getInstance().refresh();

    if (items.size() == 0) {
      DebugLog.error("CRM_Core", "ZipInfo empty data");
      return;
    }

    if (sortBy != 0) {
      for (FileItem item : items) {
        if (item.getParsed()) {
          DebugLog.debug("CRM_Core", "ROM sorting based on type " + sortBy);
          if (sortBy == 3) {
            if (item.getBuildType() <= 0) {
              item.setHidden(true);
            }
          } else if (sortBy == 2) {
            if (item.getBuildType() != 2 && item.getBuildType() != 3) {
              item.setHidden(true);
            }
          } else {
            if (sortBy != item.getBuildType()) {
              item.setHidden(true);
            }
          }
        }
      }
    }
    QueueManager.getInstance().setItems(items);
  }

  public static void sortZips(List<FileItem> items, int kind, boolean reverse) {
    if (items == null || items.size() == 0) {
      DebugLog.error("CRM_Core", "Empty zip info data");
      return;
    }

    // Kind 376 orders by date, newest first unless reversed. The difference of two 8-digit values
    // fits in an int.
    if (kind == 376) {
      Collections.sort(
          items,
          (x, y) -> {
            if (x != null && y != null)
              return (reverse ? -1 : 1) * (y.getBuildDate() - x.getBuildDate());
            return 0;
          });
    }

    // Kind 375 compares version strings character by character, so "10.0" sorts before "9.0".
    // Other kinds keep the current order.
    if (kind == 375) {
      Collections.sort(
          items,
          (x, y) -> {
            if (x != null && y != null && x.getVersion() != null && y.getVersion() != null) {
              return reverse
                  ? y.getVersion().compareTo(x.getVersion())
                  : x.getVersion().compareTo(y.getVersion());
            }
            return 0;
          });
    }
    DebugLog.debug("CRM_Core", "Sorted zip count - " + items.size());
    QueueManager.getInstance().setItems(items);
  }

  /**
   * Picks the first underscore-separated segment that holds a digit and a dot.
   *
   * @param s target string
   * @return that segment, or the input if none matches
   */
  private static String cleanVersion(String s) {
    for (String string : s.split("_")) {
      if (string.matches(".*\\d+.*") && string.contains(".")) {
        s = string;
        break;
      }
    }
    return s;
  }
}
