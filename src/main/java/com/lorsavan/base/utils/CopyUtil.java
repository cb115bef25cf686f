package com.lorsavan.base.utils;

import com.alibaba.fastjson.JSON;
import com.lorsavan.base.page.Page;
import com.lorsavan.base.page.PageRes;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.BeanUtils;

public class CopyUtil {

	private static final Logger log = LogManager.getLogger(CopyUtil.class);

	/**
	 * java bean 拷贝
	 * 
	 * @param clazz
	 * @param src
	 * @return
	 */
	public static <T, R> T copy(Class<T> clazz, R src) {
		// clazz needs a no-arg constructor. Failures are logged and thrown as IllegalArgumentException.
		if (src == null) {
			return null;
		}
		T t = null;
		try {
			t = clazz.newInstance();
			BeanUtils.copyProperties(src, t);
		} catch (Exception e) {
			log.error("复制文件出错", e);
			throw new IllegalArgumentException("复制文件出错", e);
		}
		return t;
	}

	/**
	 * 复制集合数据
	 * 
	 * @param clazz
	 * @param srcList
	 * @return
	 */
	public static <T, R> List<T> copyList(Class<T> clazz, List<R> srcList) {
		// A null list gives null and an empty list gives an empty list. Null elements become null
		// entries; an element that fails to copy throws.
		if (srcList == null) {
			return null;
		}
		List<T> destList = new ArrayList<>();
		for (R src : srcList) {
			destList.add(copy(clazz, src));
		}

		return destList;
	}

	/**
	 * 复制分页
	 * 
	 * @param srcPage
	 * @param clazz
	 * @return
	 */
	public static <T, E> Page<T> copyPage(Page<E> srcPage, Class<T> clazz) {
		if (srcPage == null) {
			return null;
		}
		List<T> tList = copyList(clazz, srcPage.getList());
		// totalPage is recomputed from count and size, not copied from srcPage.
		return new PageRes<>(tList, srcPage.getTotalCount(), srcPage.getPageSize(), srcPage.getPageIndex());
	}

	/**
	 * 序列化集合数据
	 * 
	 * @param clazz
	 * @param srcList
	 * @return
	 */
	public static <T> List<T> serList(Class<T> clazz, Object srcList) {
		if (srcList == null) {
			return null;
		}
		// This is a JSON round trip, so fields match by JSON name rather than by bean property,
		// and nested objects come back as new instances.
		return JSON.parseArray(JsonUtils.toJson(srcList), clazz);
	}

	/**
	 * 序列化bean数据
	 * 
	 * @param clazz
	 * @param t
	 * @return
	 */
	public static <T> T serData(Class<T> clazz, Object t) {
		if (t == null) {
			return null;
		}
		return JSON.parseObject(JsonUtils.toJson(t), clazz);
	}

	/**
	 * 序列化分页
	 * 
	 * @param srcPage
	 * @param clazz
	 * @return
	 */
	public static <T, E> Page<T> serPage(Page<E> srcPage, Class<T> clazz) {
		if (srcPage == null) {
			return null;
		}
		List<T> tList = serList(clazz, srcPage.getList());
		// As in copyPage, totalPage is recomputed rather than copied.
		return new PageRes<>(tList, srcPage.getTotalCount(), srcPage.getPageSize(), srcPage.getPageIndex());
	}

}
