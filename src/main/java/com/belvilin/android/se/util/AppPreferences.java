/*
 * Persists app data as JSON strings in key-value preferences through Prefs, with one fixed key per
 * kind of data. Each save method serializes with Gson under its key, and the matching load method
 * reads the same key back. Most load methods fall back to a new empty object or list when
 * deserialization gives null. Activity state, login data and image statuses use a plain Gson, and
 * the other kinds use ApiClient.createGson on both sides; each key must be read with the same Gson
 * setup it was written with.
 */
package com.belvilin.android.se.util;

import com.google.gson.Gson;
import com.belvilin.android.se.models.ComplaintImageStatus;
import com.belvilin.android.se.models.Customer;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.models.FaultCode;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.OnCallStatus;
import com.belvilin.android.se.network.ApiClient;
import com.pixplicity.easyprefs.library.Prefs;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AppPreferences {
    public static void saveActivityState(ActivityState data) {
        Gson gson = new Gson();
        String jsonData = gson.toJson(data, ActivityState.class);
        // Overwrites any value stored earlier under this key.
        Prefs.putString("activity_state", jsonData);
    }

    public static void saveLoginData(LoginData data) {
        Gson gson = new Gson();
        String jsonData = gson.toJson(data, LoginData.class);
        Prefs.putString("login_data", jsonData);
    }

    public static void saveOnCallStatus(OnCallStatus status) {
        // ApiClient's Gson is used here and in loadOnCallStatus so both sides agree on the format.
        Gson gson = ApiClient.createGson();
        String json = gson.toJson(status, OnCallStatus.class);
        Prefs.putString("on_call", json);
    }

    public static void saveImageStatuses(ArrayList<ComplaintImageStatus> statuses) {
        Gson gson = new Gson();
        // Gives Gson the full ArrayList-of-ComplaintImageStatus type so that element fields are
        // written using that class.
        Type type = com.google.gson.reflect.TypeToken.getParameterized(ArrayList.class, ComplaintImageStatus.class).getType();
        String json = gson.toJson(statuses, type);
        Prefs.putString("image_status", json);
    }

    public static void saveMyCart(ArrayList<EngineerStockDisplay> items) {
        Gson gson = ApiClient.createGson();
        Type type = com.google.gson.reflect.TypeToken.getParameterized(ArrayList.class, EngineerStockDisplay.class).getType();
        String json = gson.toJson(items, type);
        // Same element type as my_stock but a separate key, so the cart and the stock are stored
        // independently.
        Prefs.putString("my_cart", json);
    }

    public static void saveFaultCodes(ArrayList<FaultCode> items) {
        Gson gson = ApiClient.createGson();
        Type type = com.google.gson.reflect.TypeToken.getParameterized(ArrayList.class, FaultCode.class).getType();
        String json = gson.toJson(items, type);
        // Replaces the whole stored list each time; there is no merge with earlier entries.
        Prefs.putString("fault_codes", json);
    }

    public static void saveMyStock(ArrayList<EngineerStockDisplay> items) {
        Gson gson = ApiClient.createGson();
        Type type = com.google.gson.reflect.TypeToken.getParameterized(ArrayList.class, EngineerStockDisplay.class).getType();
        String json = gson.toJson(items, type);
        Prefs.putString("my_stock", json);
    }

    public static void saveCustomerList(ArrayList<Customer> items) {
        Gson gson = ApiClient.createGson();
        Type type = com.google.gson.reflect.TypeToken.getParameterized(ArrayList.class, Customer.class).getType();
        String json = gson.toJson(items, type);
        // Written with ApiClient's Gson; loadCustomerList must keep using the same one.
        Prefs.putString("customer_list", json);
    }

    public static ActivityState loadActivityState() {
        Gson gson = new Gson();
        String jsonData = Prefs.getString("activity_state", "");
        // A null result is replaced by a new ActivityState. Stored text that is not valid JSON for
        // the class makes fromJson throw instead of falling back.
        ActivityState data = gson.fromJson(jsonData, ActivityState.class);
        if (data != null)
            return data;

        return new ActivityState();
    }

    public static LoginData loadLoginData() {
        Gson gson = new Gson();
        String jsonData = Prefs.getString("login_data", "");
        // Falls back to an empty LoginData, so callers must check its fields rather than test for
        // null.
        LoginData data = gson.fromJson(jsonData, LoginData.class);
        if (data != null)
            return data;

        return new LoginData();
    }

    public static OnCallStatus loadOnCallStatus() {
        Gson gson = ApiClient.createGson();
        String json = Prefs.getString("on_call", "");
        // A null result becomes a new OnCallStatus, so callers always get an object.
        OnCallStatus data = gson.fromJson(json, OnCallStatus.class);
        if(data != null)
            return data;
        return new OnCallStatus();
    }

    public static ArrayList<Customer> loadCustomerList() {
        Gson gson = ApiClient.createGson();
        // Without the parameterized type, Gson would turn the elements into generic maps instead
        // of Customer objects.
        Type type = com.google.gson.reflect.TypeToken.getParameterized(ArrayList.class, Customer.class).getType();
        String json = Prefs.getString("customer_list", "");
        ArrayList<Customer> items = gson.fromJson(json, type);
        if(items != null)
            return items;
        return new ArrayList<>();
    }

    public static ArrayList<ComplaintImageStatus> loadImageStatuses() {
        Gson gson = new Gson();
        Type type = com.google.gson.reflect.TypeToken.getParameterized(ArrayList.class, ComplaintImageStatus.class).getType();
        String json = Prefs.getString("image_status", "");
        // Returned as parsed with no empty-list fallback, so callers must handle a null list.
        return gson.fromJson(json, type);
    }

    public static ArrayList<EngineerStockDisplay> loadMyCart() {
        Gson gson = ApiClient.createGson();
        Type type = com.google.gson.reflect.TypeToken.getParameterized(ArrayList.class, EngineerStockDisplay.class).getType();
        String json = Prefs.getString("my_cart", "");
        // Falls back to an empty list, so the cart reads as empty rather than null.
        ArrayList<EngineerStockDisplay> items = gson.fromJson(json, type);
        if(items != null)
            return items;
        return new ArrayList<>();
    }

    public static ArrayList<EngineerStockDisplay> loadMyStock() {
        Gson gson = ApiClient.createGson();
        Type type = com.google.gson.reflect.TypeToken.getParameterized(ArrayList.class, EngineerStockDisplay.class).getType();
        String json = Prefs.getString("my_stock", "");
        ArrayList<EngineerStockDisplay> items = gson.fromJson(json, type);
        if(items != null)
            return items;
        return new ArrayList<>();
    }

    public static ArrayList<FaultCode> loadFaultCodes() {
        Gson gson = ApiClient.createGson();
        Type type = com.google.gson.reflect.TypeToken.getParameterized(ArrayList.class, FaultCode.class).getType();
        String json = Prefs.getString("fault_codes", "");
        // A null parse result becomes an empty list; malformed JSON still throws.
        ArrayList<FaultCode> items = gson.fromJson(json, type);
        if(items != null)
            return items;
        return new ArrayList<>();
    }
}
