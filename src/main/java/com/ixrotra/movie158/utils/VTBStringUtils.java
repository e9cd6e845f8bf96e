/*
 * Collects small static helpers used across the app: a file existence check, hiding the keyboard
 * for an activity, splitting an FFmpeg command template into arguments, copying a video record
 * into the local video table, permission explanation texts, and file name and duration formatting.
 */
package com.ixrotra.movie158.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.utils.LogUtil;
import com.ixrotra.movie158.dao.DatabaseManager;
import com.ixrotra.movie158.entitys.RecordVideoEntity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class VTBStringUtils {

    /**
     * Checks the path on the file system and returns false when it does not exist there.
     */
    public static boolean isPathExist(String path){
        File file = new File(path);
        if (file.exists()){
            return true;
        }else {
            return false;
        }
    }
    public static void closeSoftKeyboard(Context context){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an Activity because its focused view supplies the window token;
        // nothing happens when no view has focus.
        if (imm!=null && ((Activity) context).getCurrentFocus()!=null){
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    public static final String CMDKEY = "-789-456-";
    /**
     * Spaces in the template are swapped for CMDKEY before String.format fills the placeholders,
     * so spaces inside arguments survive the split. For "-i %s -y" with "a b.mp4", the formatted
     * text is "-i-789-456-a b.mp4-789-456--y", which splits into "-i", "a b.mp4" and "-y".
     */
    public static String [] getFFmpegCmd(String cmd,Object... args){
        LogUtil.d( "------------------", cmd);
        String cmd_back = String.format(
                cmd.replaceAll(" ",CMDKEY),
                args);
        LogUtil.d( "------------------", "cmd=="+cmd_back);
        return cmd_back.split(CMDKEY);
    }
    /**
     * Builds a new entity from five fields of the argument, so the argument itself is not the
     * object handed to the DAO; no other fields are copied.
     */
    public static void insert(Context context, RecordVideoEntity entity){
        RecordVideoEntity recordVideoEntity = new RecordVideoEntity();
        recordVideoEntity.setPath(entity.getPath());
        recordVideoEntity.setName(entity.getName());
        recordVideoEntity.setTime(entity.getTime());
        recordVideoEntity.setSize(entity.getSize());
        recordVideoEntity.setDate(entity.getDate());
        DatabaseManager.getInstance(context).getVideoDao().insert(
                recordVideoEntity
        );
    }
    /**
     * Maps permission names to the explanation text shown for them; the context argument is not
     * read.
     */
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        Map<String, String> permissionsMap = new HashMap<>();
        permissionsMap.put("android.permission.MANAGE_EXTERNAL_STORAGE","存储权限--\n"
                + "  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n"
                + "\n"
                + "\n");
        permissionsMap.put("android.permission.READ_EXTERNAL_STORAGE", "存储权限--\n" +
                "  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n" +
                "\n\n");
        permissionsMap.put("android.permission.ACCESS_FINE_LOCATION", "定位权限--\n" +
                "  用于获取定位\n" +
                "\n\n");
        permissionsMap.put("android.permission.CAMERA", "相机权限--\n" +
                "  通过相机拍照获取需要的照片\n" +
                "\n\n");
        return permissionsMap;
    }
    /**
     * Returns "" for null or empty input, and otherwise the path with every space removed, so "my
     * clip.mp4" becomes "myclip.mp4".
     */
    public static String getSaveFileName(String filePath){
        if (StringUtils.isEmpty(filePath)){
            return "";
        } else {
            return filePath.replaceAll(" ", "");
        }
    }
    /**
     * Keeps the text after the last slash and before its last dot, so "/movies/a.b.mp4" gives
     * "a.b"; a name without a dot makes substring throw.
     */
    public static String getFilenameWithoutExtension(String pathname){
        String newPathName = pathname.substring(pathname.lastIndexOf("/") + 1);
        return newPathName.substring(0, newPathName.lastIndexOf("."));
    }

    /**
     * Formats a millisecond count as a time of day in GMT so that it reads as elapsed time; 125000
     * becomes "00:02:05", and dropping the zero hour field gives "02:05". Durations of a day or
     * more wrap around.
     */
    public static String getFileDurationStr(int time){
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        String videoTime = sdf.format(time);
        if(videoTime.startsWith("00")){
            videoTime = videoTime.substring(3);
        }
        return videoTime;
    }
}
