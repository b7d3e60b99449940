/*
 * Accepts file uploads over four POST endpoints and stores each one as a database record through
 * the two repositories. Two endpoints read a multipart file and build a FileModel from its
 * original name, content type, bytes and an application id. The other two read a JSON body and map
 * it with Jackson onto FileModel or ApproverFileModel. Every record is marked active before it is
 * saved. Any exception is caught and becomes a fixed failure string in the response body, so
 * callers must check the text rather than the status.
 */
package com.ixlerio.fileManagement.controller;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixlerio.fileManagement.dao.ApproverFileRepository;
import com.ixlerio.fileManagement.dao.FileRepository;
import com.ixlerio.fileManagement.model.ApproverFileModel;
import com.ixlerio.fileManagement.model.FileModel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
public class UploadFileController {

	@Autowired
	FileRepository fileRepository;
	@Autowired
	ApproverFileRepository approverfileRepository;

	@PostMapping("/api/file/upload")
	public String uploadMultipartFile(@RequestParam("uploadfile") MultipartFile file, int applicationId) {

		try {
			// getBytes can throw IOException; that, and any failure from save, lands in the catch
			// below.
			FileModel filemodel = new FileModel(file.getOriginalFilename(), file.getContentType(), file.getBytes(),applicationId);
			filemodel.setActive(true);
			fileRepository.save(filemodel);
		} catch (Exception e) {
			// The message is the same whatever the exception was, so the real cause is not
			// reported.
			return "FAIL! Maybe You had uploaded the file before or the file's size > 500KB";
		}

		return "File uploaded successfully! -> filename = " + file.getOriginalFilename();
	}
	
	@PostMapping("/loanFileUpload")
	public String loanFileUpload(@RequestBody String fileJson) {

		try {
			ObjectMapper objectMapper = new ObjectMapper();
			// Malformed JSON, or by Jackson's default a property the model lacks, throws here and
			// returns the failure text.
			FileModel filemodel = objectMapper.readValue(fileJson, FileModel.class);
			filemodel.setActive(true);
			fileRepository.save(filemodel);
			return "File uploaded successfully! -> filename = " + filemodel.getName();
		} catch (Exception e) {
			return "FAIL! Maybe You had uploaded the file before or the file's size > 500KB";
		}
	}
	
	@PostMapping("/approverFileUpload")
	public String approverFileUpload(@RequestBody String fileJson) {

		try {
			
				System.out.println("Saving the signature");
				ObjectMapper objectMapper = new ObjectMapper();
				System.out.println("Saving " + fileJson);
				ApproverFileModel filemodel = objectMapper.readValue(fileJson, ApproverFileModel.class);
				// Only one signature per user stays active: retire the current one before saving the new one
				ApproverFileModel existingFile = approverfileRepository.findByUserIdAndActive(filemodel.getUserId(), true);
				// Both branches save the new record as active; they differ only in whether an old
				// row is retired first.
				if(existingFile != null) {
					existingFile.setActive(false);
					approverfileRepository.save(existingFile);
					filemodel.setActive(true);
					approverfileRepository.save(filemodel);
					System.out.println("Saved !!");
				}else {
					filemodel.setActive(true);
					approverfileRepository.save(filemodel);
				}
				return "File uploaded successfully! -> filename = " + filemodel.getName();
			
		} catch (Exception e) {
			return "FAIL! Maybe You had uploaded the file before or the file's size > 500KB";
		}
	}
	
	@PostMapping("/uploadLoanFile")
	public String uploadLoanFile(@RequestBody MultipartFile  file, @RequestParam("applicationId") int applicationId) {
		try {
			// getName gives the form field name of the part, not the uploaded file's name.
			System.out.println("theUrl: " + file.getName());
			FileModel filemodel = new FileModel(file.getOriginalFilename(), file.getContentType(), file.getBytes(),applicationId);
			filemodel.setActive(true);
			fileRepository.save(filemodel);
		} catch (Exception e) {
			return "FAIL! Maybe You had uploaded the file before or the file's size > 500KB";
		}

		return "File uploaded successfully! -> filename = " + file.getOriginalFilename();
	}

}
