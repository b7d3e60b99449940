/*
 * Spring Data JPA repository for FileModel with Long ids; its queries are derived from method
 * names.
 */
package com.ixlerio.fileManagement.dao;

import com.ixlerio.fileManagement.model.FileModel;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public interface FileRepository extends JpaRepository<FileModel, Long> {
    FileModel findByName(String name);
    /**
     * Returns an empty list, not null, when no file matches.
     */
    List<FileModel> findByApplicationIdAndActive(int applicationId, boolean active);

}
