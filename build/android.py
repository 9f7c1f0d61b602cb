#!/usr/bin/env python3
"""The Android steps Maven has no plugin for here.

unpack     (build/libs): unzips each copied AAR into target/aar/<name>/ and its classes.jar and
           libs/*.jar into the module's classes.
resources  (build/app): lays out the sources in the build (src/main/java less build/excluded.txt),
           copies every AAR's res with the rewrites aapt v1 needs, runs aapt once for the app and
           each library package (R.java and the .ap_), and writes Robolectric's test_config.
"""
import os, re, shutil, subprocess, sys, zipfile

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
LIBS = os.path.join(HERE, 'libs', 'target')
APP = sys.argv[2] if len(sys.argv) > 2 else os.path.join(HERE, 'app', 'target')


def unpack():
    classes = os.path.join(LIBS, 'classes')
    os.makedirs(classes, exist_ok=True)
    src = os.path.join(LIBS, 'aar-files')
    for f in sorted(os.listdir(src)):
        dest = os.path.join(LIBS, 'aar', f[:-4])
        stamp = os.path.join(dest, '.unpacked')
        if os.path.exists(stamp):
            continue
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(src, f)) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')]
        if os.path.isdir(os.path.join(dest, 'libs')):
            jars += [os.path.join(dest, 'libs', j) for j in os.listdir(os.path.join(dest, 'libs')) if j.endswith('.jar')]
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    for n in z.namelist():
                        if n.endswith('/') or n.startswith('META-INF/MANIFEST') or n.endswith(('.SF', '.RSA')):
                            continue
                        z.extract(n, classes)
        open(stamp, 'w').close()


def lay_out_sources():
    """target/src mirrors src/main/java by links, less the files build/excluded.txt names."""
    out = os.path.join(APP, 'src')
    shutil.rmtree(out, ignore_errors=True)
    excluded = set()
    # APP_EXCLUDED names another copy of the list, for a build of some files not yet in it.
    for line in open(os.environ.get('APP_EXCLUDED', os.path.join(HERE, 'excluded.txt'))):
        line = line.split('#')[0].strip()
        if line:
            excluded.add(line)
    main = os.path.join(ROOT, 'src', 'main', 'java')
    for d, _, files in os.walk(main):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), main)
            if rel in excluded or not f.endswith(('.kt', '.java')):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(d, f), dest)
    # APP_OVERLAY names a folder of files that stand over these in a side-by-side build.
    overlay = os.environ.get('APP_OVERLAY')
    for d, _, files in (os.walk(overlay) if overlay else ()):
        for f in files:
            dest = os.path.join(out, os.path.relpath(os.path.join(d, f), overlay))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if os.path.lexists(dest):
                os.remove(dest)  # a link to src/main/java: copying through it would overwrite the source
            shutil.copy(os.path.join(d, f), dest)


NEWER = re.compile(r'-v(\d+)$')
MISSING_ATTRS = ('lStar',)  # android: attrs that framework-res (API 29) lacks


def rewrite(text, name, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]+"', '', m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = text.replace('"@id/', '"@+id/')
    for a in MISSING_ATTRS:
        text = text.replace('<attr name="android:%s"/>' % a, '<attr name="%sStandIn" format="float"/>' % a)
        text = re.sub(r'\s+android:%s="[^"]*"' % a, '', text)
    return text


def library_res():
    """Copies each AAR's res into target/aar-res/<name>, rewritten for aapt v1; returns
    [(dir, package)]."""
    aars = os.path.join(LIBS, 'aar')
    out = os.path.join(APP, 'aar-res')
    macros = {}
    for a in os.listdir(aars):
        v = os.path.join(aars, a, 'res', 'values', 'values.xml')
        if os.path.exists(v):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(v, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2)
    for k, v in list(macros.items()):
        while v.startswith('@macro/'):
            v = macros[v[7:]]
        macros[k] = v
    result = []
    for a in sorted(os.listdir(aars)):
        res = os.path.join(aars, a, 'res')
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(aars, a, 'AndroidManifest.xml')).read()).group(1)
        if not os.path.isdir(res):
            continue
        dest = os.path.join(out, a)
        if not os.path.exists(dest + '.done'):
            shutil.rmtree(dest, ignore_errors=True)
            for folder in os.listdir(res):
                m = NEWER.search(folder)
                if m and int(m.group(1)) > 29:
                    continue
                os.makedirs(os.path.join(dest, folder))
                for f in os.listdir(os.path.join(res, folder)):
                    src = os.path.join(res, folder, f)
                    if f.endswith('.xml'):
                        text = rewrite(open(src, encoding='utf-8').read(), f, macros)
                        open(os.path.join(dest, folder, f), 'w', encoding='utf-8').write(text)
                    else:
                        shutil.copy(src, os.path.join(dest, folder, f))
            os.makedirs(dest, exist_ok=True)
            open(dest + '.done', 'w').close()
        result.append((dest, pkg))
    return result


def resources():
    lay_out_sources()
    libs = library_res()
    gen = os.path.join(APP, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(APP, 'resources.ap_')
    packages = sorted({p for _, p in libs} | {'com.dorreto.MoniMobile', 'androidx.cardview', 'androidx.lifecycle.runtime',
                                               'com.google.android.play.core.client'})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-I', '/usr/share/android-framework-res/framework-res.apk', '-M', manifest,
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for d, _ in libs:
        cmd += ['-S', d]
    cmd += ['-J', gen, '-F', apk, '--extra-packages', ':'.join(packages)]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed')
    for d, _, files in os.walk(gen):
        for f in files:
            p = os.path.join(d, f)
            text = open(p).read()
            for a in MISSING_ATTRS:
                text = re.sub(r'\b(\w+)_%sStandIn\b' % a, r'\1_android_%s' % a, text)
            open(p, 'w').write(text)
    conf = os.path.join(APP, 'classes', 'com', 'android', 'tools')
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dorreto.monimobile\n'
                % (manifest, apk))


if __name__ == '__main__':
    {'unpack': unpack, 'resources': resources}[sys.argv[1]]()
