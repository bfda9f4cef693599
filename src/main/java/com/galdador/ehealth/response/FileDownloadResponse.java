/*
 * Adds a single TFileDownload payload, held in Message, to BaseResponse's code and description.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TFileDownload;

public class FileDownloadResponse extends BaseResponse{
   private TFileDownload Message ;

public TFileDownload getMessage() {
	return Message;
}

public void setMessage(TFileDownload message) {
	Message = message;
}
   
}
