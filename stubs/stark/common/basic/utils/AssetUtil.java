// Stand-in for the app framework's AssetUtil (stark.common.basic is not served by any registry).
package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.ResourceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AssetUtil {
    public static String readFile2Str(String path) {
        return ResourceUtils.readAssets2String(path);
    }

    /** The paths of the files in an assets folder, such as "sound/a.mp3". */
    public static List<String> getFilePaths(Context context, String dir) {
        List<String> paths = new ArrayList<>();
        try {
            for (String name : context.getAssets().list(dir)) {
                paths.add(dir + "/" + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return paths;
    }
}
