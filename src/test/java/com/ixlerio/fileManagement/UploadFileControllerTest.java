/*
 * Starts the full application with MockMvc and checks the upload endpoints end to end, reading
 * saved rows back through the two repositories. Each test uses its own application id or user id
 * (1 to 4), because rows saved by one test stay visible to the others in the same context.
 */
package com.ixlerio.fileManagement;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import com.ixlerio.fileManagement.dao.ApproverFileRepository;
import com.ixlerio.fileManagement.dao.FileRepository;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Turning off the Eureka client lets the context start without a service registry to connect to.
 */
@SpringBootTest(properties = "eureka.client.enabled=false")
@AutoConfigureMockMvc
class UploadFileControllerTest {

	@Autowired
	MockMvc mockMvc;
	@Autowired
	FileRepository fileRepository;
	@Autowired
	ApproverFileRepository approverFileRepository;

	@Test
	void uploadPageShowsTheForm() throws Exception {
		mockMvc.perform(get("/")).andExpect(status().isOk())
				.andExpect(content().string(Matchers.containsString("name=\"uploadfile\"")));
	}

	@Test
	void multipartUploadIsSavedActive() throws Exception {
		MockMultipartFile file = new MockMultipartFile("uploadfile", "form.pdf", "application/pdf", new byte[] {1, 2, 3});
		// The multipart part must be named uploadfile to match the field the form is checked for
		// above.
		mockMvc.perform(multipart("/api/file/upload").file(file).param("applicationId", "1"))
				.andExpect(content().string("File uploaded successfully! -> filename = form.pdf"));
		// Taking element 0 works only while application id 1 has a single active row.
		assertArrayEquals(new byte[] {1, 2, 3}, fileRepository.findByApplicationIdAndActive(1, true).get(0).getPic());
	}

	@Test
	void loanFileJsonIsSavedActiveAndMalformedJsonFails() throws Exception {
		// The pic field is sent as Base64 text, which Jackson turns into the byte array, so the
		// assertion below compares against the decoded bytes.
		mockMvc.perform(post("/loanFileUpload").content("{\"name\":\"loan.txt\",\"type\":\"text/plain\",\"pic\":\"aGk=\",\"applicationId\":2}"))
				.andExpect(content().string("File uploaded successfully! -> filename = loan.txt"));
		assertArrayEquals("hi".getBytes(), fileRepository.findByApplicationIdAndActive(2, true).get(0).getPic());
		// Truncated JSON must still yield a body that starts with FAIL!, and only the body is
		// checked, not the status.
		mockMvc.perform(post("/loanFileUpload").content("{\"name\":")).andExpect(content().string(Matchers.startsWith("FAIL!")));
	}

	@Test
	void newSignatureRetiresTheActiveOne() throws Exception {
		mockMvc.perform(post("/approverFileUpload").content("{\"name\":\"first.png\",\"type\":\"image/png\",\"pic\":\"AQ==\",\"userId\":3}"));
		mockMvc.perform(post("/approverFileUpload").content("{\"name\":\"second.png\",\"type\":\"image/png\",\"pic\":\"Ag==\",\"userId\":3}"))
				.andExpect(content().string("File uploaded successfully! -> filename = second.png"));
		// findByUserIdAndActive returns one entity, so this passes only if the second upload left
		// exactly one active and one inactive row for user 3.
		assertEquals("second.png", approverFileRepository.findByUserIdAndActive(3, true).getName());
		assertEquals("first.png", approverFileRepository.findByUserIdAndActive(3, false).getName());
	}

	@Test
	void uploadLoanFileSavesTheFileAndFailsWithoutIt() throws Exception {
		// This endpoint reads its file from a part named file, not uploadfile.
		MockMultipartFile file = new MockMultipartFile("file", "scan.jpg", "image/jpeg", new byte[] {4});
		mockMvc.perform(multipart("/uploadLoanFile").file(file).param("applicationId", "4"))
				.andExpect(content().string("File uploaded successfully! -> filename = scan.jpg"));
		assertArrayEquals(new byte[] {4}, fileRepository.findByApplicationIdAndActive(4, true).get(0).getPic());
		// The same request with no file part must produce a FAIL! body.
		mockMvc.perform(multipart("/uploadLoanFile").param("applicationId", "4")).andExpect(content().string(Matchers.startsWith("FAIL!")));
	}
}
