// Stand-in for the app framework's FileUtil (stark.common.basic is not served by any registry):
// a path for a file name in a folder of the app's own storage.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {
    public static String generateFilePathByName(String dir, String name) {
        File folder = new File(Utils.getApp().getFilesDir(), dir);
        FileUtils.createOrExistsDir(folder);
        return new File(folder, name).getPath();
    }
}
