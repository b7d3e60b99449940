/*
 * Starts the Spring Boot application, with auto-configuration and component scanning from this
 * package, and registers it as a Eureka discovery client.
 */
package com.ixlerio.fileManagement;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;

@SpringBootApplication
@EnableEurekaClient
public class FileManagementApplication {

	public static void main(String[] args) {
		SpringApplication.run(FileManagementApplication.class, args);
	}
}
