/*
 * Reads JSON files bundled in the app's assets and parses them into beans with one shared Gson.
 * readAssetText is the common first step, and every loader treats its null result as missing data.
 * The list loaders return a new empty list when the file is missing, the parse gives null or an
 * exception is thrown. loadSystemContract returns null in those cases, so its callers must handle
 * null. Exceptions are logged through AppLog and never rethrown.
 */
package com.aldavio.core.ui.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.ui.bean.InternationalCodeBean;
import com.aldavio.core.ui.bean.ProvincialAndUrbanAreasBean;
import com.aldavio.core.ui.bean.SystemContractBean;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 解析 assets 下 json。
 */
public class AnalyseJson {

    /**
     * Shared by all loaders and reused across calls instead of creating a Gson for each parse.
     */
    public static final Gson gson = new Gson();

    public static SystemContractBean.DataDTO loadSystemContract(Context context) {
        String json = readAssetText(context, "system_contract.json");
        if (json == null) {
            return null;
        }
        try {
            SystemContractBean bean = gson.fromJson(json, SystemContractBean.class);
            if (bean != null) {
                return bean.getData();
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return null;
    }

    public static List<ProvincialAndUrbanAreasBean> loadProvincialAreas(Context context) {
        String json = readAssetText(context, "provincial_and_urban_areas.json");
        if (json == null) {
            return new ArrayList<>();
        }
        try {
            List<ProvincialAndUrbanAreasBean> list = gson.fromJson(json,
                    new TypeToken<List<ProvincialAndUrbanAreasBean>>() {
                    }.getType());
            return list != null ? list : new ArrayList<>();
        } catch (Exception e) {
            AppLog.logException(e);
            return new ArrayList<>();
        }
    }

    /**
     * Raw List: its elements are whatever InternationalCodeBean.getData holds.
     */
    public static List loadInternationalCodes(Context context) {
        String json = readAssetText(context, "global_roaming.json");
        if (json == null) {
            return new ArrayList<>();
        }
        try {
            InternationalCodeBean bean = gson.fromJson(json, InternationalCodeBean.class);
            // A null bean and a bean whose data is null both give an empty list.
            return (bean != null && bean.getData() != null) ? bean.getData() : new ArrayList<>();
        } catch (Exception e) {
            AppLog.logException(e);
            return new ArrayList<>();
        }
    }

    public static String readAssetText(Context context, String fileName) {
        if (context == null) {
            return null;
        }
        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
            // The buffer is sized from available() and filled with a single read call; a read of 0
            // or -1 bytes (an empty asset) returns null, just like a missing file.
            byte[] buffer = new byte[is.available()];
            int read = is.read(buffer);
            // Only the bytes actually read are decoded, as UTF-8.
            return read > 0 ? new String(buffer, 0, read, StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            AppLog.logException(e);
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    AppLog.logException(e);
                }
            }
        }
    }
}
