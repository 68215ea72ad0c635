package com.lannonor.utils;

public class       Constants {

    public static String MediaTypePhotos="I";
    public static String MediaTypeVideo="V";
    public static String MediaTypeAudio="A";
    public static String MediaTypeDoc="D";

    public static String TalentUserType="2";
    public static String RecuriterUserType="3";
    public static String GoogleType="g";
    public static String FirstName="first_name";
    public static String FacebookType="f";

    // the setting lannonor.host ("host:port") points the app at the service stand-in; null without it
    public static String HOST=System.getProperty("lannonor.host");
    public static String BASE_URL=HOST!=null?"http://"+HOST+"/":"https://app.example/";


}
