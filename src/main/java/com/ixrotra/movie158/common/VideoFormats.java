package com.ixrotra.movie158.common;

import com.viterbi.common.entity.SelectEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Output containers that ffmpeg writes with the H.264 video and AAC audio of the conversion.
 */
public class VideoFormats {
    private static final String[] FORMATS = {"mp4", "mkv", "mov", "avi", "flv", "3gp", "ts"};

    public static List<SelectEntity> getVideoFormats() {
        List<SelectEntity> list = new ArrayList<>();
        for (String format : FORMATS) {
            list.add(new SelectEntity(format, format));
        }
        return list;
    }
}
