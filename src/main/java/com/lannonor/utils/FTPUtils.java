/*
 * Uploads one local file to an FTP server over explicit TLS on a background AsyncTask and reports
 * success or failure through OnFtpTransferComplete. connnectingwithFTP starts the task and returns
 * at once. The task connects, logs in, protects the data channel, stores the file under
 * remote_ftp_path with a random name, and disconnects in its finally block if the client is still
 * connected. The client is kept in the static mFtpClient, so each call replaces whatever client an
 * earlier call left there. The listener methods run on the task's background thread, not the main
 * thread.
 */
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
import org.apache.commons.net.ftp.FTPSClient;

public class FTPUtils {
    /**
     * Shared by every call: each background task overwrites it, and connnectingwithFTP returns it.
     */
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
	uploadFile: Pass File that want to upload
	note: Need to use Asynchronous task for it (Network operation).
	 */
    public static FTPClient connnectingwithFTP(final String ftpLocationIp, final String ftpUserName,
                                               final String password, final File uploadFile, final OnFtpTransferComplete onFtpTransferComplete){
        // Network calls run off the calling thread, so none of this has happened by the time
        // connnectingwithFTP returns.
        new AsyncTask<Void, Void, Void>(){

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // explicit TLS (AUTH TLS): the login and the file travel encrypted
                    FTPSClient ftpsClient = new FTPSClient();
                    mFtpClient = ftpsClient;
                    // 10*1000 ms, so ten seconds to open the control connection.
                    mFtpClient.setConnectTimeout(10*1000);
                    if (Constants.HOST == null) {
                        mFtpClient.connect(InetAddress.getByName(ftpLocationIp));
                    } else {
                        // the setting lannonor.host ("host:port") points FTP at the stand-in's host, on port + 1
                        int colon = Constants.HOST.lastIndexOf(':');
                        mFtpClient.connect(InetAddress.getByName(Constants.HOST.substring(0, colon)),
                                Integer.parseInt(Constants.HOST.substring(colon + 1)) + 1);
                    }
                    // A false result is only logged; the code goes on, and the failed login later
                    // shows up as a refused store.
                    boolean isFTPConnected=mFtpClient.login(ftpUserName, password);
                    Log.d("isFTPConnected",String.valueOf(isFTPConnected));
                    String reply=mFtpClient.getReplyString();
                    Log.d("reply",reply);
                    // After the login this holds the login's reply code, so the steps below run
                    // only after a successful login, and in this order, because PBSZ must come
                    // before PROT.
                    if(FTPReply.isPositiveCompletion(mFtpClient.getReplyCode())){
                        Log.d("connection", String.valueOf(mFtpClient.getReplyCode()));
                        // PBSZ 0 followed by PROT P encrypts the data connection that carries the
                        // file, as well as the control connection.
                        ftpsClient.execPBSZ(0);
                        ftpsClient.execPROT("P");
                        // Binary type sends the bytes unchanged, with no line-ending conversion.
                        mFtpClient.setFileType(FTPClient.BINARY_FILE_TYPE);

                        mFtpClient.enterLocalPassiveMode();
                        // The listing opens a data connection, and its only use is this logged
                        // count.
                        Log.e("Size", String.valueOf(mFtpClient.listFiles().length));
                    }
                    // For a missing file this constructor throws FileNotFoundException, an
                    // IOException, so that case reaches onFail through the catch below.
                    FileInputStream srcFileStream =new FileInputStream(uploadFile);
                    if(uploadFile.exists()){
                        String uniqueID = UUID.randomUUID().toString();
                        // the file's own extension, if its name has one
                        String name = uploadFile.getName();
                        // Example: "photo.jpg" becomes "<uuid>.jpg", "a.tar.gz" keeps only ".gz",
                        // and "README" gets no extension.
                        String destFilename =uniqueID+ (name.contains(".") ? name.substring(name.lastIndexOf(".")) : "");
                        boolean stored;
                        try {
                            stored = mFtpClient.storeFile(remote_ftp_path+destFilename, srcFileStream);
                        } finally {
                            srcFileStream.close();
                        }
                        // false when the login failed or the server refused the file
                        if (stored) {
                            // Only the generated name is passed; remote_ftp_path is not included.
                            onFtpTransferComplete.onSucess(destFilename);
                        } else {
                            onFtpTransferComplete.onFail();
                        }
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
                } finally {
                    try {
                        if (mFtpClient.isConnected()) {
                            mFtpClient.disconnect();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        }.execute();
        // The task usually has not run yet, so this may be null on the first call, or a client
        // left by an earlier call.
        return mFtpClient;
    }
    /**
     * Either method is called from the background thread, so UI work must be posted to the main
     * thread.
     */
    public interface OnFtpTransferComplete{
        public void onSucess(String uniqueFileName);
        public void onFail();
    }
}
