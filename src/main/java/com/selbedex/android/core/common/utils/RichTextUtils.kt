/*
 * Strips markup from rich-text HTML to get plain text, and wraps article fields into a complete
 * HTML page sized for mobile. Stripping runs three regex passes in order: script blocks, then
 * style blocks, then any remaining tag, and finally trims the result. The public wrapper turns any
 * exception into an empty string. The page builder appends a fixed head with a viewport meta tag
 * and inline CSS classes, then optional title and time lines, then the content unchanged inside a
 * content div.
 */
package com.selbedex.android.core.common.utils

import com.selbedex.android.core.common.util.StringUtils

import java.util.regex.Matcher
import java.util.regex.Pattern

class RichTextUtils {
    companion object {
        /**
         * Script and style blocks are removed whole, inner text included, before the generic tag
         * pass. If the generic pass ran first, it would drop only the tags and leave the script or
         * style code as visible text.
         */
        @JvmStatic
        private fun delHTMLTag(htmlStr: String): String {
            var htmlStr = htmlStr
            // The lazy [\s\S]*? spans line breaks and stops at the first closing tag, so two
            // separate script blocks do not swallow the text between them.
            val regExScript = "<script[^>]*?>[\\s\\S]*?<\\/script>"
            val pScript: Pattern = Pattern.compile(regExScript, Pattern.CASE_INSENSITIVE)
            val mScript: Matcher = pScript.matcher(htmlStr)
            htmlStr = mScript.replaceAll("") //过滤script标签

            val regExStyle = "<style[^>]*?>[\\s\\S]*?<\\/style>"
            val pStyle: Pattern = Pattern.compile(regExStyle, Pattern.CASE_INSENSITIVE)
            val mStyle: Matcher = pStyle.matcher(htmlStr)
            htmlStr = mStyle.replaceAll("") //过滤style标签

            // Removes any remaining tag. Entities such as &nbsp; are left unchanged.
            val regExHtml = "<[^>]+>"
            val pHtml: Pattern = Pattern.compile(regExHtml, Pattern.CASE_INSENSITIVE)
            val mHtml: Matcher = pHtml.matcher(htmlStr)
            htmlStr = mHtml.replaceAll("") //过滤html标签
            // Trims every character at or below space, so "\n Hi \t" becomes "Hi".
            return htmlStr.trim { it <= ' ' }

        }

        /**
         * This is the public entry to tag stripping; images vanish too, since an img element is
         * just another tag to the last pass.
         */
        @JvmStatic
        fun parseCommonRichTextNoPicNoTag(content: String): String {

            // Any exception yields "".
            return try {
                delHTMLTag(content)
            } catch (e: Exception) {
                ""
            }
        }



        /**
         * Each text argument is appended verbatim, so markup inside content renders as HTML, while
         * the empty checks only hide the title, date and source lines.
         */
        @JvmStatic
        fun transformHtml(title: String, releaseDate: String, source: String, author: String, content: String): String {
            val sb = StringBuilder()

            sb.append(
                "<html>\n" +
                        "                            <head>\n" +
                        "                            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">\n" +
                        "                              <style>\n" +
                        "                                img,table {\n" +
                        "                                  max-width: 100%;\n" +
                        "                                  width: auto;\n" +
                        "                                  height: auto;\n" +
                        "                                  margin: 17px 0 14px 0;\n" +
                        "                                }\n" +
                        "\n" +
                        "                                .title {\n" +
                        "                                  font-size: 26px;\n" +
                        "                                  color: #000;\n" +
                        "                                  display: flex;\n" +
                        "                                  flex-wrap: wrap;\n" +
                        "                                  margin: 12px 10px 10px;\n" +
                        "                                }\n" +
                        "                            \n" +
                        "                                .time {\n" +
                        "                                  font-size: 14px;\n" +
                        "                                  color: #999999;\n" +
                        "                                  padding: 0 auto;\n" +
                        "                                  margin: 0 10px 6px 10px\n" +
                        "                                }\n" +
                        "                            \n" +
                        "                                .content {\n" +
                        "                                  color: #333333;\n" +
                        "                                  margin: 10px;\n" +
                        "                                  padding: 0 auto\n" +
                        "                                }\n" +
                        "                               </style>"
            )
            // The title goes into the head even when it is empty, which gives an empty title
            // element.
            sb.append("<title>").append(title).append("</title>")
            sb.append("\n</head>")

            sb.append("<body style=\"word-wrap:break-word;\">")

            // 标题
            if (StringUtils.isNotEmpty(title)) {
                sb.append("<p class=\"title\">").append(title).append("</p>")
            }

            // Release date and source share the time class, so both render as small grey lines
            // under the heading.
            if (StringUtils.isNotEmpty(releaseDate)) {
                sb.append("<p class=\"time\">").append(releaseDate).append("</p>")
            }

            if (StringUtils.isNotEmpty(source)) {
                sb.append("<p class=\"time\">").append(source).append("</p>")
            }
            // 设置内容样式
            sb.append("<div class=\"content\">").append(content).append("</div>").append("</body>\r\n\r\n</html>")
            return sb.toString()
        }
    }
}
