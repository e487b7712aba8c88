package com.selbedex.android.core.common.config;

/**
 * 表示文件夹名称
 */
public class FileConfig {
    /**
     * 表示拍照临时文件夹
     */
    public static final String take_photo_temp_dir = "takePhotoTemp";
    /**
     * 表示压缩图片临时文件夹
     */
    public static final String compress_picture_temp_dir = "CompressPictureTemp";
}
