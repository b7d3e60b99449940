/*
 * Spring Data JPA repository for ApproverFileModel with Long ids; its queries are derived from
 * method names.
 */
package com.ixlerio.fileManagement.dao;

import com.ixlerio.fileManagement.model.ApproverFileModel;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public interface ApproverFileRepository extends JpaRepository<ApproverFileModel, Long> {
    ApproverFileModel findByName(String name);
    /**
     * Returns null when no row matches; more than one match throws.
     */
    ApproverFileModel findByUserIdAndActive(int userId, boolean active);
}
