package com.lannonor.utils;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.UUID;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public class FTPUtils {
    private static FTPClient mFtpClient;
    public static String remote_ftp_path="/UploadedImages/Users/";
    public static String DOC_URL="/UploadedImages/Users/";
    OnFtpTransferComplete onFtpTransferComplete;
    public static final String FTP_USER_NAME = "FTP_USER_NAME_PLACEHOLDER";
    public static final String FTP_PASSWORD = "FTP_PASSWORD_PLACEHOLDER";
    public static final String FTP_LOCATION_IP = "203.0.113.10";

    /*
	A static method, it provide us to connect with FTP Server and uploading data asynchronously
	param ftpLocationIp: pass Ip address as String
	param ftpUserName: pass user name as String
	password:FTP server password
	downloadFile: Pass File that want to upload
	note: Need to use Asynchronous task for it (Network operation).
	 */
    public static FTPClient connnectingwithFTP(final String ftpLocationIp, final String ftpUserName,
                                               final String password, final File downloadFile, final OnFtpTransferComplete onFtpTransferComplete){
        new AsyncTask<Void, Void, Void>(){

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    mFtpClient = new FTPClient();
                    mFtpClient.setConnectTimeout(10*1000);
                    if (Constants.HOST == null) {
                        mFtpClient.connect(InetAddress.getByName(ftpLocationIp));
                    } else {
                        // the setting lannonor.host ("host:port") points FTP at the stand-in's host, on port + 1
                        int colon = Constants.HOST.lastIndexOf(':');
                        mFtpClient.connect(InetAddress.getByName(Constants.HOST.substring(0, colon)),
                                Integer.parseInt(Constants.HOST.substring(colon + 1)) + 1);
                    }
                    boolean isFTPConnected=mFtpClient.login(ftpUserName, password);
                    Log.d("isFTPConnected",String.valueOf(isFTPConnected));
                    String reply=mFtpClient.getReplyString();
                    Log.d("reply",reply);
                    if(FTPReply.isPositiveCompletion(mFtpClient.getReplyCode())){
                        Log.d("connection", String.valueOf(mFtpClient.getReplyCode()));
                        mFtpClient.setFileType(FTPClient.BINARY_FILE_TYPE);

                        mFtpClient.enterLocalPassiveMode();
                        Log.e("Size", String.valueOf(mFtpClient.listFiles().length));
                    }
                    FileInputStream srcFileStream =new FileInputStream(downloadFile);
                    if(downloadFile.exists()){
                        String uniqueID = UUID.randomUUID().toString();
                        String destFilename =uniqueID+ downloadFile.getPath().substring(downloadFile.getPath().lastIndexOf("."),
                                downloadFile.getPath().length());
                        mFtpClient.storeFile(remote_ftp_path+destFilename, srcFileStream);
                        srcFileStream.close();
                        onFtpTransferComplete.onSucess(destFilename);
                    }else{
                        onFtpTransferComplete.onFail();
                        Log.e("not Exists","file not found");
                    }
                } catch (UnknownHostException e) {
                    onFtpTransferComplete.onFail();
                    e.printStackTrace();
                } catch (SocketException e) {
                    onFtpTransferComplete.onFail();
                    e.printStackTrace();
                } catch (IOException e) {
                    onFtpTransferComplete.onFail();
                    e.printStackTrace();
                }
                return null;
            }
        }.execute();
        return mFtpClient;
    }
    public interface OnFtpTransferComplete{
        public void onSucess(String uniqueFileName);
        public void onFail();
    }
}
