/*
 * Maps one file object to its id, name and download URL, each empty when missing.
 */
package com.event.app.controllers.parsers;

import com.event.app.entities.File;

import org.json.JSONObject;

public class FileParser extends BaseParser<File> {
    @Override
    public File parseJsonObject(JSONObject response) {
        File file = new File();
        file.setId(response.optString("id"));
        file.setName(response.optString("name"));
        file.setDownloadUrl(response.optString("download_url"));
        return file;
    }
}
