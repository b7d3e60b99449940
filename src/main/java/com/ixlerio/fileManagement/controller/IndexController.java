/*
 * Answers GET requests on the root path with the view named upload.
 */
package com.ixlerio.fileManagement.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;

@Controller
public class IndexController {
    @GetMapping("/")
    public String index(){
        return "upload";
    }

}
