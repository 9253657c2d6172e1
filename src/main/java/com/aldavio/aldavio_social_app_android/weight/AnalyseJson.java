/*
 * Reads bundled JSON text files from the app's assets and turns them into bean objects with Gson.
 * loadJSONFromAsset reads one whole asset into a UTF-8 string, returning null if reading fails.
 * Each getter passes it a fixed asset name and parses the text into the matching bean type.
 */
package com.aldavio.aldavio_social_app_android.weight;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldavio.core.ui.bean.InternationalCodeBean;
import com.aldavio.core.ui.bean.ProvincialAndUrbanAreasBean;
import com.aldavio.aldavio_social_app_android.bean.SystemContractBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class AnalyseJson {

    public String loadJSONFromAsset(Context context,String url) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(url);

            // The buffer is sized from available() and filled by a single read call, so the string
            // holds whatever that one read returned.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            // Any IOException, such as a missing asset, ends in null rather than a thrown
            // exception.
            return null;
        }
        return json;

    }


    /**
     * 获取全球代码
     */
    public List<InternationalCodeBean.DataDTO> getGlobalRoaming(Context context){
        Gson gson=new Gson();
        String globalJson=loadJSONFromAsset(context,"global_roaming.json");
        // The top level of this asset is an object whose data field carries the list of codes.
        InternationalCodeBean globalRoamingBean=gson.fromJson(globalJson,InternationalCodeBean.class);
        List<InternationalCodeBean.DataDTO> globalBeans=globalRoamingBean.getData();
        return globalBeans;
    }

    /**
     * 获取系统条款
     */
    public SystemContractBean.DataDTO getSystemContract(Context context){
        Gson gson=new Gson();
        String systemJson = loadJSONFromAsset(context, "system_contract.json");
        SystemContractBean systemContractBean=gson.fromJson(systemJson,SystemContractBean.class);
        SystemContractBean.DataDTO systemContractBeans=systemContractBean.getData();
        return systemContractBeans;
    }

    /**
     * 获取城市区域码
     */
    public List<ProvincialAndUrbanAreasBean> getProvincialAndUrbanAreas(Context context){
        Gson gson=new Gson();
        String provincialAndUrbanAreaStr=loadJSONFromAsset(context,"provincial_and_urban_areas.json");
        // A TypeToken is needed here because this asset's top level is a JSON array, and a plain
        // class literal cannot carry List's element type after erasure.
        List<ProvincialAndUrbanAreasBean> provincialAndUrbanAreasBeans=gson.fromJson(provincialAndUrbanAreaStr,new TypeToken<List<ProvincialAndUrbanAreasBean>>(){}.getType());
        return  provincialAndUrbanAreasBeans;
    }


}
